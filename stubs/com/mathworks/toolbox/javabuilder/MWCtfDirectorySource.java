/* Stand-in for the MCR's Java API, which can't be had here: a CTF archive read from a folder. */
package com.mathworks.toolbox.javabuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class MWCtfDirectorySource extends MWCtfSource
{
    private final String fPath;

    public MWCtfDirectorySource(String aPath)
    {
        fPath = aPath;
    }

    public InputStream open(String aName) throws IOException
    {
        return new FileInputStream(new File(fPath, aName));
    }
}
