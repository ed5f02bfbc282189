/* Stand-in for the MCR's Java API, which can't be had here: the MATLAB function a call runs. */
package com.mathworks.toolbox.javabuilder.internal;

public class MWFunctionSignature
{
    /** The function's name; the function checks its own argument counts */
    final String fName;

    public MWFunctionSignature(int aMaxOutputs, boolean aVarargout, String aName, int aMaxInputs, boolean aVarargin)
    {
        fName = aName;
    }
}
