/* Stand-in for the MCR's Java API, which can't be had here: the folder a CTF archive is unpacked under. */
package com.mathworks.toolbox.javabuilder;

public class MWCtfExtractLocation
{
    /** Unpacks under java.io.tmpdir */
    public static final MWCtfExtractLocation EXTRACT_TO_CACHE = new MWCtfExtractLocation(System.getProperty("java.io.tmpdir"));

    private final String fPath;

    public MWCtfExtractLocation(String aPath)
    {
        fPath = aPath;
    }

    public String getPath()
    {
        return fPath;
    }
}
