package za.co.zendevel.vp.stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * Starts each packed jar that the build writes with java -jar, as a user would.
 */
public class PackedJarsTest {
    private static final File TARGET = new File("../clients/target");

    private static Process start(File home, String jar, String... args) throws Exception {
        String[] command = new String[4 + args.length];
        command[0] = new File(System.getProperty("java.home"), "bin/java").getPath();
        command[1] = "-Duser.home=" + home.getAbsolutePath();
        command[2] = "-jar";
        command[3] = new File(TARGET, jar).getPath();
        System.arraycopy(args, 0, command, 4, args.length);
        return new ProcessBuilder(command).redirectErrorStream(true).start();
    }

    @Test
    public void packedPdfIndexClientReachesAppAndLogsItsStart() throws Exception {
        Process p = start(TestSupport.tempDir("packed-client"), "vp-desktop-clients-pdfindex-client.jar", "http://127.0.0.1:1/");
        try (BufferedReader out = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = out.readLine()) != null) {
                if (line.endsWith("za.co.zendevel.vp.pdfindex.client.App  - Starting the PDF Index Client, server http://127.0.0.1:1/")) {
                    return;
                }
            }
            fail("the packed client ended without its start line");
        } finally {
            p.destroyForcibly();
        }
    }

    @Test
    public void packedUploaderStartsAndUploadsItsFile() throws Exception {
        File work = TestSupport.tempDir("packed-uploader");
        File archive = new File(work, "archive");
        String url = TestSupport.startStub(archive, StubServer.defaultNodeLines());
        TestSupport.saveServer(work, url);
        File pdf = TestSupport.makePdf(new File(work, "packed.pdf"), "Packed print job");
        Process p = start(work, "vp-desktop-clients-uploader.jar", pdf.getPath());
        try {
            File archived = new File(archive, "1-packed.pdf");
            TestSupport.waitUntil("the packed upload", () -> new File(archive, "1.properties").isFile());
            assertEquals(pdf.length(), archived.length());
        } finally {
            p.destroyForcibly();
        }
    }

    @Test
    public void launchersWithoutTheirListFileSayWhatIsMissing() throws Exception {
        try {
            allinone.Main.main(new String[0]);
            fail("allinone.Main started without allinone.txt");
        } catch (FileNotFoundException e) {
            assertEquals("Missing resource: allinone.txt", e.getMessage());
        }
        try {
            za.co.zendevel.allinone.launcher.AllInOneLauncher.main(new String[0]);
            fail("AllInOneLauncher started without allinone.txt");
        } catch (FileNotFoundException e) {
            assertEquals("Missing resource: /za/co/zendevel/allinone/allinone.txt", e.getMessage());
        }
    }

    /** The uploader launcher's class loader, over the built classes, with no parent that has them. */
    private static ClassLoader launcherLoader(List<ClassLoader> dependencies) throws Exception {
        Constructor<?> c = Class.forName("za.co.zendevel.allinone.launcher.BetterURLClassLoader")
                .getDeclaredConstructor(ClassLoader.class, List.class, List.class);
        c.setAccessible(true);
        URL classes = new File(TARGET, "classes/").toURI().toURL();
        return (ClassLoader) c.newInstance(null, dependencies, Collections.singletonList(classes));
    }

    @Test
    public void aDependentLoaderTakesTheClassItsDependencyHasJustDefined() throws Exception {
        ClassLoader dependency = launcherLoader(Collections.emptyList());
        ClassLoader dependent = launcherLoader(Collections.singletonList(dependency));
        String name = "za.co.zendevel.allinone.launcher.AllInOneLauncher";
        // The dependent found nothing loaded in its dependency; then the dependency's own thread
        // defined the class, before the dependent's search reached it.
        Class<?> defined = dependency.loadClass(name);
        Method findClass = dependent.getClass().getDeclaredMethod("findClass", String.class);
        findClass.setAccessible(true);
        assertSame(defined, findClass.invoke(dependent, name));
    }
}
