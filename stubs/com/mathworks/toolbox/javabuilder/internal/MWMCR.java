/* Stand-in for the MCR, which can't be had here: unpacks a component's CTF archive and runs its MATLAB code with GNU Octave's octave-cli. */
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class MWMCR
{
    /** The folder the archive is unpacked in; null once disposed */
    private File fDir;

    private MWMCR(File aDir)
    {
        fDir = aDir;
    }

    /** Unpacks the component's archive into a folder named by its id under the extract location */
    public static MWMCR newInstance(MWComponentOptions aOptions, Class<?> aClass, String aName, String aId, int[] aVersion)
        throws MWException
    {
        File dir = new File(aOptions.getExtractLocation().getPath(), aId);
        try (InputStream in = aOptions.getCtfSource().open(aName + ".ctf"))
        {
            if (in == null)
            {
                throw new FileNotFoundException(aName + ".ctf");
            }
            ZipInputStream zip = new ZipInputStream(in);
            for (ZipEntry e; (e = zip.getNextEntry()) != null; )
            {
                File f = new File(dir, e.getName());
                if (!e.isDirectory())
                {
                    f.getParentFile().mkdirs();
                    Files.copy(zip, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        catch (IOException e)
        {
            throw new MWException(e.toString());
        }
        return new MWMCR(dir);
    }

    public static List<Object> getRhsCompat(Object[] aRhs, MWFunctionSignature aSignature)
    {
        return Arrays.asList(aRhs);
    }

    /** Calls the function with lhs.size() outputs and sets each output as a double[][] */
    public void invoke(List<Object> aLhs, List<Object> aRhs, MWFunctionSignature aSignature) throws MWException
    {
        int n = aLhs.size();
        String code = aSignature.fName + "(" + toOctave(aRhs) + ");", outputs = "";
        for (int i = 1; i <= n; i++)
        {
            outputs += ",y" + i;
            code += "disp(mat2str(y" + i + ",17));";
        }
        List<String> out = run(n == 0 ? code : "[" + outputs.substring(1) + "]=" + code);
        for (int i = 0; i < n; i++)
        {
            String[] rows = out.get(out.size() - n + i).replaceAll("[\\[\\]]", "").split(";");
            double[][] y = new double[rows.length][];
            for (int r = 0; r < rows.length; r++)
            {
                y[r] = Arrays.stream(rows[r].trim().split("[ ,]+")).mapToDouble(Double::parseDouble).toArray();
            }
            aLhs.set(i, y);
        }
    }

    /** Calls the function with each argument as a char array and prints what Octave shows */
    public void runMain(MWFunctionSignature aSignature, String[] aArgs) throws MWException
    {
        run(aSignature.fName + "(" + toOctave(Arrays.<Object>asList(aArgs)) + ")").forEach(System.out::println);
    }

    public void dispose()
    {
        fDir = null;
    }

    /** Writes each value as an Octave value: a Number, a row, a matrix or a char array */
    private static String toOctave(List<Object> aValues)
    {
        return aValues.stream().map(a -> a instanceof String ? "'" + ((String) a).replace("'", "''") + "'"
            : a instanceof double[] ? Arrays.toString((double[]) a)
            : a instanceof double[][] ? Arrays.stream((double[][]) a).map(Arrays::toString).collect(Collectors.joining(";", "[", "]"))
            : String.valueOf(a)).collect(Collectors.joining(","));
    }

    /** Runs the code in the unpacked folder and returns the lines it printed; a non-zero exit throws Octave's message */
    private List<String> run(String aCode) throws MWException
    {
        if (fDir == null)
        {
            throw new MWException("The MCR has been disposed");
        }
        try
        {
            Process p = new ProcessBuilder("octave-cli", "--quiet", "--no-init-file", "--eval", aCode).directory(fDir).start();
            List<String> out = lines(p.getInputStream());
            List<String> err = lines(p.getErrorStream());
            if (p.waitFor() != 0)
            {
                // Leaves out the line octave-cli 7.3 may print at any exit
                err.removeIf(l -> l.endsWith("while preparing to exit"));
                throw new MWException(String.join("\n", err));
            }
            return out;
        }
        catch (IOException | InterruptedException e)
        {
            throw new MWException(e.toString());
        }
    }

    private static List<String> lines(InputStream aIn)
    {
        return new BufferedReader(new InputStreamReader(aIn)).lines().collect(Collectors.toList());
    }
}
