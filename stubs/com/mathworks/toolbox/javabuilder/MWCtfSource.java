/* Stand-in for the MCR's Java API, which can't be had here: where a component's CTF archive is read from. */
package com.mathworks.toolbox.javabuilder;

import java.io.IOException;
import java.io.InputStream;

public abstract class MWCtfSource
{
    /** Opens the named archive; null or IOException when there is none */
    public abstract InputStream open(String aName) throws IOException;
}
