/* Stand-in for the MCR's Java API, which can't be had here: a failure of the MCR or of a MATLAB call. */
package com.mathworks.toolbox.javabuilder;

public class MWException extends Exception
{
    public MWException(String aMessage)
    {
        super(aMessage);
    }
}
