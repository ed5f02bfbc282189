package Myfilter1;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

/**
 * The Class1Remote interface exposes the MATLAB function Myfilter for remote invocation.
 */

public interface Class1Remote extends Poolable {

    /**
     * Invokes the Myfilter function and returns an array of Objects
     * containing the outputs of the MATLAB function.
     *
     * @param nargout Number of outputs to return.
     * @param rhs Inputs to the function.
     *
     * @exception RemoteException An error has occurred during the function call.
     */
    public Object[] Myfilter( int nargout, Object... rhs) throws RemoteException;

    /**
     * Frees native resources associated with this object
     */
    public void dispose() throws RemoteException;

}
