/* Stand-in for the MCR's Java API, which can't be had here: an object that frees its resources. */
package com.mathworks.toolbox.javabuilder;

public interface Disposable
{
    void dispose();
}
