/*
 * JUnit tests drive the packaged Class1 component through its call forms, its archive locations,
 * error reporting, its main entry point, disposal and RMI export. Every successful call filters
 * the same seven-value row and is checked by one shared assertion. The tests that create a
 * component dispose of it afterwards.
 */
package Myfilter1;

import static org.junit.Assert.*;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class Class1Test
{
    /**
     * Filtering 1..7 with leading zeros gives 1/5=0.2, (1+2)/5=0.6, 6/5=1.2 and so on up to
     * (3+4+5+6+7)/5=5.
     */
    private static final double[] sInput = {1, 2, 3, 4, 5, 6, 7};

    @Rule
    public TemporaryFolder fTemp = new TemporaryFolder();

    /** Asserts that an output is the 5-point moving average of sInput */
    private static void assertFiltered(Object aOutput)
    {
        // Each output is expected as a matrix with one row.
        double[][] y = (double[][]) aOutput;
        assertEquals(1, y.length);
        assertArrayEquals(new double[] {0.2, 0.6, 1.2, 2, 3, 4, 5}, y[0], 1e-9);
    }

    @Test
    public void packagedArchiveFiltersInEveryCallForm() throws MWException
    {
        Class1 c = new Class1();
        try
        {
            assertFiltered(c.Myfilter(1, sInput)[0]);
            Object[] lhs = new Object[1];
            c.Myfilter(lhs, new Object[] {sInput});
            assertFiltered(lhs[0]);
            // Arrays.asList gives a fixed-size list that still supports set, so the call can fill
            // element 0.
            List<Object> list = Arrays.asList(new Object[1]);
            c.Myfilter(list, Arrays.asList((Object) sInput));
            assertFiltered(list.get(0));
        }
        finally
        {
            c.dispose();
        }
    }

    @Test
    public void archiveInFolder() throws Exception
    {
        Path dir = fTemp.newFolder().toPath();
        // The archive is copied out of the class resources so that the constructor reads it from a
        // real folder.
        Files.copy(Class1.class.getResourceAsStream("Myfilter1.ctf"), dir.resolve("Myfilter1.ctf"));
        Class1 c = new Class1(dir.toString());
        assertFiltered(c.Myfilter(1, sInput)[0]);
        c.dispose();
        try
        {
            // An empty folder has no archive, so construction must fail with a message that names
            // the archive.
            new Class1(fTemp.newFolder().getPath());
            fail();
        }
        catch (MWException e)
        {
            assertTrue(e.getMessage().contains("Myfilter1.ctf"));
        }
        // Only an extract location is given and the source is null, yet the call is still expected
        // to work.
        c = new Class1(new MWComponentOptions(new MWCtfExtractLocation(fTemp.newFolder().getPath()), null));
        assertFiltered(c.Myfilter(1, sInput)[0]);
        c.dispose();
    }

    @Test
    public void octaveErrorReachesCaller() throws MWException
    {
        Class1 c = new Class1();
        try
        {
            // A second input must surface as the Octave error text inside an MWException.
            c.Myfilter(1, sInput, sInput);
            fail();
        }
        catch (MWException e)
        {
            assertTrue(e.getMessage(), e.getMessage().contains("Myfilter: function called with too many inputs"));
        }
        finally
        {
            c.dispose();
        }
    }

    @Test
    public void mainPrintsFilteredArgument()
    {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Autoflush makes sure every printed line reaches the buffer.
        System.setOut(new PrintStream(buffer, true));
        try
        {
            Class1.main(new String[] {"1 2 3 4 5 6 7"});
        }
        finally
        {
            // System.out is restored before the assertion, so a failure still reports normally.
            System.setOut(out);
        }
        // Whitespace runs are collapsed because the column spacing in the printed output varies.
        assertTrue(buffer.toString().replaceAll("\\s+", " ").contains("0.2000 0.6000 1.2000 2.0000 3.0000 4.0000 5.0000"));
    }

    @Test(expected = MWException.class)
    public void disposeAllInstancesStopsCalls() throws MWException
    {
        Class1 c = new Class1();
        Class1.disposeAllInstances();
        c.Myfilter(1, sInput);
    }

    @Test
    public void servesOverRmi() throws Exception
    {
        // The exported stub then advertises the loopback address.
        System.setProperty("java.rmi.server.hostname", "127.0.0.1");
        final Class1 c = new Class1();
        Class1Remote server = new Class1Remote()
        {
            public Object[] Myfilter(int aNargout, Object... aRhs) throws RemoteException
            {
                try
                {
                    return c.Myfilter(aNargout, aRhs);
                }
                catch (MWException e)
                {
                    throw new RemoteException(e.getMessage());
                }
            }

            public void dispose()
            {
                c.dispose();
            }
        };
        // Port 0 picks a free port, and the socket factory binds only to loopback.
        Class1Remote stub = (Class1Remote) UnicastRemoteObject.exportObject(server, 0, null,
            p -> new ServerSocket(p, 0, InetAddress.getByName("127.0.0.1")));
        try
        {
            assertFiltered(stub.Myfilter(1, sInput)[0]);
            stub.dispose();
        }
        finally
        {
            // Forced unexport stops the listener even if a call is still running.
            UnicastRemoteObject.unexportObject(server, true);
        }
    }
}
