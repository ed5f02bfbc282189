package Myfilter1;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

/**
 * Helper class to create {@link MWMCR} instances.
 */
public class Myfilter1MCRFactory
{   
    /** Component name */
    private static final String sComponentName = "Myfilter1";
    
    /** Component's uuid */
    private static final String sComponentId = "Myfilter1_8BF39AB6CCA38EDF7DD35BC02930A147";

    /** Component's default options */
    private static final MWComponentOptions sDefaultComponentOptions = 
        new MWComponentOptions(
            MWCtfExtractLocation.EXTRACT_TO_CACHE, 
            new MWCtfClassLoaderSource(Myfilter1MCRFactory.class)
        );
    
    
    // Prevent instantiation of this class
    private Myfilter1MCRFactory()
    {
    }

    /**
     * Creates a new MWMCR instance. If the given options have no CTF source,
     * the default CTF source is used.
     *
     * @param options The component options
     * @return The newly created MWMCR instance
     *
     * @exception MWException Thrown when the MCR is not able to be created.
     */
    public static MWMCR newInstance(MWComponentOptions options) 
        throws MWException
    {
        // Options lacking a CTF source fall back to the archive packaged with this component's
        // classes.
        if (null == options.getCtfSource())
        {
            // Copies the options before setting a source so the caller's object is left unchanged.
            options = new MWComponentOptions(options);
            options.setCtfSource(sDefaultComponentOptions.getCtfSource());
        }
        
        // Passes the factory class, the component name and id, and a fixed int array that all
        // identify this component to the MCR.
        return MWMCR.newInstance(
                options,
                Myfilter1MCRFactory.class,
                sComponentName,
                sComponentId,
                new int[] {7,14,0}
            );
    }

    public static MWMCR newInstance() throws MWException
    {
      // Default options already hold a CTF source, so no copy is made on this path.
      return newInstance(sDefaultComponentOptions);
    }
}
