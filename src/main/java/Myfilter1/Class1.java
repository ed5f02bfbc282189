package Myfilter1;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
* The Class1 class wraps the MATLAB function Myfilter and allows you to invoke the function
* directly from Java.
*/

public class Class1 extends MWComponentInstance<Class1>
{
    /**
     * Tracks all live instances of this class so that disposeAllInstances
     * can release them.
     */
    private static final Set<Disposable> sInstances = new HashSet<Disposable>();

    /** The MWFunctionSignature describing Myfilter */
    private static final MWFunctionSignature sMyfilterSignature =
        new MWFunctionSignature(/* max outputs = */ 1,
                                /* has varargout = */ false,
                                /* function name = */ "Myfilter",
                                /* max inputs = */ 1,
                                /* has varargin = */ false);

    /**
     * Creates a new instance of the component on the given MCR and registers it.
     * @exception MWException An error has occurred while creating the instance.
     */
    private Class1(MWMCR aMcr) throws MWException
    {
        super(aMcr);
        // Registers only after super(aMcr) returns, so an instance whose MCR setup failed is never
        // tracked.
        synchronized (Class1.class)
        {
            sInstances.add(this);
        }
    }

    /**
     * Creates a new instance of the component using the default
     * component options.
     * @exception MWException An error has occurred while creating the instance.
     */
    public Class1() throws MWException
    {
        // Uses the factory default options, which read the CTF through this component's class
        // loader.
        this(Myfilter1MCRFactory.newInstance());
    }

    /** Translates a path to a component option */
    private static MWComponentOptions getPathToComponentOptions(String aPathToCtf)
    {
        // The same path serves as both the extract location and the directory the CTF is read
        // from.
        return new MWComponentOptions(new MWCtfExtractLocation(aPathToCtf), new MWCtfDirectorySource(aPathToCtf));
    }

    /**
     * Creates a new instance of the component using the CTF archive found
     * at the given path.
     * @param aPathToCtf The path to the CTF archive
     * @exception MWException An error has occurred while creating the instance.
     */
    public Class1(String aPathToCtf) throws MWException
    {
        this(Myfilter1MCRFactory.newInstance(getPathToComponentOptions(aPathToCtf)));
    }

    /**
     * Creates a new instance of the component using the specified
     * component options.
     * @param aOpts The component options
     * @exception MWException An error has occurred while creating the instance.
     */
    public Class1(MWComponentOptions aOpts) throws MWException
    {
        this(Myfilter1MCRFactory.newInstance(aOpts));
    }

    /**
     * Disposes this component by freeing the native memory used by this component
     * and unregisters it.
     */
    public void dispose()
    {
        try
        {
            // Runs inside try so that a failure while freeing native memory still leaves the
            // registry, and a disposed instance is never kept by disposeAllInstances.
            super.dispose();
        }
        finally
        {
            // Locks on the class, as the constructor and disposeAllInstances do, because the
            // shared HashSet is not thread-safe.
            synchronized (Class1.class)
            {
                sInstances.remove(this);
            }
        }
    }

    /**
    * Runs the standalone version of Myfilter.
    *
    * @param  args command-line arguments for the standalone application
    */
    public static void main(String[] args)
    {
        try
        {
            MWMCR mcr = Myfilter1MCRFactory.newInstance();
            // Runs Myfilter as a standalone program using the command-line arguments as inputs.
            mcr.runMain(sMyfilterSignature, args);
            // Skipped when runMain throws, so the MCR is not disposed on that path.
            mcr.dispose();
        }
        catch (Throwable t)
        {
            // Errors are printed rather than rethrown, so main does not report failure through an
            // exception.
            t.printStackTrace();
        }
    }

    /**
     * Disposes all the instances of this component.
     */
    public static void disposeAllInstances()
    {
        synchronized (Class1.class)
        {
            // Iterate over a copy because dispose() removes the instance from sInstances
            for (Disposable d : new ArrayList<Disposable>(sInstances))
            {
                // A dispose() that throws stops the loop; later instances stay undisposed and the
                // clear below is skipped.
                d.dispose();
            }

            // Clears the set even though each dispose() already removed its entry, so the set ends
            // empty when an entry was not a Class1.
            sInstances.clear();
        }
    }

    /**
    * Invokes the Myfilter function.
    *
    * @param lhs List in which to place outputs.
    * @param rhs List containing inputs.
    *
    * @exception MWException An error has occurred during the function call.
    */
    public void Myfilter(List lhs, List rhs) throws MWException
    {
        fMCR.invoke(lhs, rhs, sMyfilterSignature);
    }

    /**
     * Invokes the Myfilter function.
     *
     * @param lhs Array in which to place outputs.
     * @param rhs Array containing inputs.
     *
     * @exception MWException An error has occurred during the function call.
     */
    public void Myfilter(Object[] lhs, Object[] rhs) throws MWException
    {
        // Arrays.asList writes through to the caller's array, so outputs placed in the list land
        // in lhs.
        fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sMyfilterSignature);
    }

    /**
     * Invokes the Myfilter function and returns an array of Objects
     * containing the outputs of the MATLAB function.
     *
     * @param nargout Number of outputs to return.
     * @param rhs Inputs to the function.
     *
     * @exception MWException An error has occurred during the function call.
     */
    public Object[] Myfilter( int nargout, Object... rhs) throws MWException
    {
        // Outputs are filled into this array by position; with nargout 0 the call returns an empty
        // array, and a negative nargout throws NegativeArraySizeException here.
        Object[] lhs = new Object[nargout];
        fMCR.invoke(Arrays.asList(lhs),
                    MWMCR.getRhsCompat(rhs, sMyfilterSignature),
                    sMyfilterSignature);
        return lhs;
    }

}
