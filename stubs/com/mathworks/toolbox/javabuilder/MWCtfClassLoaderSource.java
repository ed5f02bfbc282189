/* Stand-in for the MCR's Java API, which can't be had here: a CTF archive read beside a class. */
package com.mathworks.toolbox.javabuilder;

import java.io.InputStream;

public class MWCtfClassLoaderSource extends MWCtfSource
{
    private final Class<?> fClass;

    public MWCtfClassLoaderSource(Class<?> aClass)
    {
        fClass = aClass;
    }

    public InputStream open(String aName)
    {
        return fClass.getResourceAsStream(aName);
    }
}
