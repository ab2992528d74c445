package za.co.zendevel.vp.printclientuploader.uploader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static za.co.zendevel.vp.stubs.TestSupport.answerLogin;
import static za.co.zendevel.vp.stubs.TestSupport.click;
import static za.co.zendevel.vp.stubs.TestSupport.dialog;
import static za.co.zendevel.vp.stubs.TestSupport.later;
import static za.co.zendevel.vp.stubs.TestSupport.waitUntil;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

import za.co.zendevel.vp.printclientuploader.uploader.swing.models.GenericListTableModel;
import za.co.zendevel.vp.stubs.StubServer;
import za.co.zendevel.vp.stubs.TestSupport;

public class UploaderJobsTest {
    private static String url;
    private static File work;
    private static File archive;
    private static UploadQueueFrame firstFrame;

    @BeforeClass
    public static void firstStart() throws Exception {
        work = TestSupport.tempDir("uploader");
        archive = new File(work, "archive");
        url = TestSupport.startStub(archive, StubServer.defaultNodeLines());
        useServer(new Profile(url, TestSupport.USER, TestSupport.PASSWORD));
        Main.main(new String[] {pdf("first.pdf").getPath()});
        firstFrame = Main.uploadQueueFrame;
    }

    private static File pdf(String name) throws IOException {
        return TestSupport.makePdf(new File(work, name), "Print job " + name);
    }

    /** Saves this server as the only one, and reads the profiles again as a new start would. */
    private static void useServer(Profile p) throws Exception {
        ProfileManager.getProfiles().clear();
        ProfileManager.getProfiles().add(p);
        ProfileManager.saveProfiles();
        forgetProfiles();
    }

    private static void forgetProfiles() throws ReflectiveOperationException {
        Field f = ProfileManager.class.getDeclaredField("profiles");
        f.setAccessible(true);
        f.set(null, null);
    }

    /** Waits for the file in the stand-in's archive and returns its saved properties. */
    private static Properties archived(File pdf) throws Exception {
        File[] found = new File[1];
        waitUntil(pdf.getName() + " archived", () -> {
            File[] files = archive.listFiles((dir, name) -> name.endsWith("-" + pdf.getName()));
            found[0] = files != null && files.length == 1 ? files[0] : null;
            return found[0] != null && new File(archive, found[0].getName().replace("-" + pdf.getName(), ".properties")).isFile();
        });
        assertArrayEquals(Files.readAllBytes(pdf.toPath()), Files.readAllBytes(found[0].toPath()));
        Properties props = new Properties();
        try (FileInputStream in = new FileInputStream(new File(archive, found[0].getName().replace("-" + pdf.getName(), ".properties")))) {
            props.load(in);
        }
        return props;
    }

    private static List<JTextField> textFields(Container root) {
        List<JTextField> retv = new ArrayList<>();
        for (Component c : root.getComponents()) {
            if (c instanceof JTextField) {
                retv.add((JTextField) c);
            } else if (c instanceof Container) {
                retv.addAll(textFields((Container) c));
            }
        }
        return retv;
    }

    private static void fill(JDialog d, String... values) {
        later(() -> {
            List<JTextField> fields = textFields(d);
            for (int i = 0; i < values.length; i++) {
                fields.get(i).setText(values[i]);
            }
        });
    }

    @Test
    public void firstStartShowsTheQueueAndUploadsItsFileToPrintJob() throws Exception {
        assertTrue(firstFrame.isShowing());
        Properties props = archived(new File(work, "first.pdf"));
        assertEquals("first.pdf", props.getProperty("index.File Name"));
        assertEquals("Print Job", props.getProperty("node"));
        assertEquals("application/pdf", props.getProperty("contentType"));
    }

    /** Starts the uploader in its own JVM with the README's class path, in that folder and home. */
    private static Process start(File folder, File home, String... files) throws IOException {
        File target = new File("../clients/target").getAbsoluteFile();
        List<String> command = new ArrayList<>(Arrays.asList(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-Duser.home=" + home.getAbsolutePath(), "-cp", target + "/vp-desktop-clients.jar" + File.pathSeparator + target + "/lib/*",
                Main.class.getName()));
        command.addAll(Arrays.asList(files));
        return new ProcessBuilder(command).directory(folder).inheritIO().start();
    }

    @Test
    public void secondStartHandsItsFileToTheRunningOne() throws Exception {
        File second = pdf("second.pdf");
        Main.main(new String[] {second.getPath()});
        assertEquals("second.pdf", archived(second).getProperty("index.File Name"));
        assertSame(firstFrame, Main.uploadQueueFrame);

        // A relative path, from a start in another folder.
        File folder = new File(work, "pdf");
        folder.mkdirs();
        File relative = TestSupport.makePdf(new File(folder, "relative.pdf"), "Print job relative.pdf");
        assertEquals(0, start(folder, new File(System.getProperty("user.home")), "relative.pdf").waitFor());
        assertEquals("relative.pdf", archived(relative).getProperty("index.File Name"));

        // Two starts 0.2 s apart: either may become the running one, and the other hands over.
        File home = TestSupport.tempDir("uploader-home");
        TestSupport.saveServer(home, url);
        Process firstStart = start(work, home, pdf("together-1.pdf").getPath());
        Thread.sleep(200);
        Process secondStart = start(work, home, pdf("together-2.pdf").getPath());
        try {
            assertEquals("Print Job", archived(new File(work, "together-1.pdf")).getProperty("node"));
            assertEquals("Print Job", archived(new File(work, "together-2.pdf")).getProperty("node"));
            waitUntil("the start that handed over to end", () -> !firstStart.isAlive() || !secondStart.isAlive());
            assertEquals(0, (firstStart.isAlive() ? secondStart : firstStart).exitValue());
        } finally {
            firstStart.destroyForcibly();
            secondStart.destroyForcibly();
        }
    }

    @Test
    public void wrongSavedPasswordBringsUpTheLoginPromptAndTheWorkingOneIsSaved() throws Exception {
        useServer(new Profile(url, TestSupport.USER, "wrong"));
        File third = pdf("third.pdf");
        Main.main(new String[] {third.getPath()});
        answerLogin(TestSupport.USER, TestSupport.PASSWORD);
        assertEquals("third.pdf", archived(third).getProperty("index.File Name"));
        forgetProfiles();
        assertEquals(TestSupport.PASSWORD, ProfileManager.getProfiles().get(0).getPassword());
    }

    private static Exception uploadError(Profile p, boolean cancelLogin) throws Exception {
        FutureTask<Long> upload = new FutureTask<>(() -> Uploader.upload(p, pdf("failing.pdf"), "failing.pdf", 1000));
        new Thread(upload).start();
        if (cancelLogin) {
            answerLogin(null, null);
        }
        try {
            upload.get();
            fail("upload succeeded");
            return null;
        } catch (ExecutionException e) {
            return (Exception) e.getCause();
        }
    }

    @Test
    public void uploadFailsWithoutAPrintJobNodeOrWhenTheLoginIsCancelled() throws Exception {
        String noPrintJob = TestSupport.startStub(new File(work, "other"), Arrays.asList("1||Archive", "2|1|Invoices"));
        assertEquals("Print Job node missing", uploadError(new Profile(noPrintJob, TestSupport.USER, TestSupport.PASSWORD), false).getMessage());
        assertEquals("Error logging in", uploadError(new Profile(url, null, null), true).getMessage());
    }

    @Test
    public void serversAddedInManageServersAreReadBackOnTheNextStart() throws Exception {
        useServer(new Profile(url, TestSupport.USER, TestSupport.PASSWORD));
        click(firstFrame, "Manage Servers");
        JDialog servers = dialog("Manage Servers");
        JTable table = TestSupport.find(servers, JTable.class, t -> true);
        waitUntil("the saved server listed", () -> table.getRowCount() == 1);
        click(servers, "Add");
        JDialog form = dialog("Server");
        fill(form, "http://127.0.0.1:9/", "second", "pw");
        click(form, "OK");
        waitUntil("the new server listed", () -> table.getRowCount() == 2);
        assertEquals("********", table.getValueAt(1, 2));
        click(servers, "Close");

        forgetProfiles();
        List<Profile> read = ProfileManager.getProfiles();
        assertEquals(2, read.size());
        assertEquals(url + " http://127.0.0.1:9/ second pw",
                read.get(0).getUrl() + " " + read.get(1).getUrl() + " " + read.get(1).getUsername() + " " + read.get(1).getPassword());
        useServer(new Profile(url, TestSupport.USER, TestSupport.PASSWORD));
    }

    @Test
    public void rowsRemovedByObjectFromAnotherThreadAreTheOnesAsked() throws Exception {
        GenericListTableModel<String> model = new GenericListTableModel<>();
        TestSupport.onEdt(() -> {
            model.addAll(Arrays.asList("a", "b", "c"));
            return null;
        });
        // Both removals are queued while the event thread is busy, before either runs.
        CountDownLatch busy = new CountDownLatch(1);
        later(() -> {
            try {
                busy.await();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        });
        assertTrue(model.removeRow("a"));
        assertTrue(model.removeRow("b"));
        busy.countDown();
        assertEquals(Arrays.asList("c"), TestSupport.onEdt(() -> new ArrayList<>(model.getRows())));
    }

    @Test
    public void proxySettingsAreSavedAndSetTheSystemProperties() throws Exception {
        try {
            click(firstFrame, "Proxy Settings");
            JDialog d = dialog("Proxy Settings");
            click(d, "Manual proxy:");
            fill(d, "proxy.test", "3128", "proxyuser");
            click(d, "OK");
            waitUntil("the manual proxy", () -> "proxy.test".equals(System.getProperty("https.proxyHost")));
            assertEquals("3128 proxyuser false", System.getProperty("http.proxyPort") + " " + System.getProperty("http.proxyUser") + " "
                    + System.getProperty("java.net.useSystemProxies"));

            System.clearProperty("http.proxyHost");
            ProxySettingsDialog.applySavedSettings();
            assertEquals("proxy.test", System.getProperty("http.proxyHost"));

            click(firstFrame, "Proxy Settings");
            d = dialog("Proxy Settings");
            click(d, "Use the system proxy settings");
            click(d, "OK");
            waitUntil("the system proxy", () -> "true".equals(System.getProperty("java.net.useSystemProxies")));
            assertNull(System.getProperty("http.proxyHost"));
        } finally {
            for (String p : new String[] {"http.proxyUser", "http.proxyPassword", "https.proxyUser", "https.proxyPassword", "java.net.useSystemProxies"}) {
                System.clearProperty(p);
            }
        }
    }

    /** Quit ends the program with status 0; a security manager catches the exit so the test run goes on. */
    @Test
    @SuppressWarnings("removal")
    public void quitExitsTheProgram() throws Exception {
        final Integer[] status = new Integer[1];
        try {
            System.setSecurityManager(new SecurityManager() {
                // An empty body grants every permission. The JDK SecurityManager's checkPermission
                // instead throws a SecurityException for any permission the access-control policy
                // does not grant, so without this override the test's own calls could be refused
                // once the manager is installed.
                @Override
                public void checkPermission(Permission perm) {
                }

                // The JDK checkExit checks the RuntimePermission "exitVM." plus the status. This
                // one stores the status and refuses every exit with a SecurityException, so
                // System.exit throws in the quitting thread instead of ending the JVM, and
                // waitUntil then sees the recorded value.
                @Override
                public void checkExit(int s) {
                    status[0] = s;
                    throw new SecurityException("exit caught by the test");
                }
            });
        } catch (UnsupportedOperationException e) {
            Assume.assumeNoException(e);
        }
        try {
            click(firstFrame, "Quit");
            waitUntil("the exit", () -> status[0] != null);
            assertEquals(0, (int) status[0]);
        } finally {
            System.setSecurityManager(null);
        }
    }
}
