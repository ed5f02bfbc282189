/* Stand-in for the MCR's Java API, which can't be had here: where a component's archive is read and unpacked. */
package com.mathworks.toolbox.javabuilder;

public class MWComponentOptions
{
    private final MWCtfExtractLocation fExtractLocation;
    private MWCtfSource fCtfSource;

    public MWComponentOptions(MWCtfExtractLocation aExtractLocation, MWCtfSource aCtfSource)
    {
        fExtractLocation = aExtractLocation;
        fCtfSource = aCtfSource;
    }

    public MWComponentOptions(MWComponentOptions aOptions)
    {
        this(aOptions.fExtractLocation, aOptions.fCtfSource);
    }

    public MWCtfExtractLocation getExtractLocation()
    {
        return fExtractLocation;
    }

    public MWCtfSource getCtfSource()
    {
        return fCtfSource;
    }

    public void setCtfSource(MWCtfSource aCtfSource)
    {
        fCtfSource = aCtfSource;
    }
}
