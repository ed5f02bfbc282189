/* Stand-in for the MCR's Java API, which can't be had here: a component instance bound to one MCR. */
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.Disposable;

public abstract class MWComponentInstance<T> implements Disposable
{
    protected final MWMCR fMCR;

    protected MWComponentInstance(MWMCR aMcr)
    {
        fMCR = aMcr;
    }

    public void dispose()
    {
        fMCR.dispose();
    }
}
