/* Stand-in for the MCR's Java API, which can't be had here: a component that can be served over RMI. */
package com.mathworks.toolbox.javabuilder.pooling;

public interface Poolable extends java.rmi.Remote
{
}
