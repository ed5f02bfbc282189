function y = Myfilter(x)
% Myfilter  5-point moving average of x; a char x is read as numbers first.
if ischar(x)
    x = str2num(x);
end
y = filter(ones(1, 5) / 5, 1, x);
