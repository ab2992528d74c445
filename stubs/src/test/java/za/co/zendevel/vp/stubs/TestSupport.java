package za.co.zendevel.vp.stubs;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;

/**
 * Helpers for the job tests: a stand-in on a free loopback port, PDFs with text at known places,
 * and driving Swing windows the way a user would (menus, buttons, dialogs).
 */
public final class TestSupport {
    public static final String USER = "demo";
    public static final String PASSWORD = "secret";

    private TestSupport() {
    }

    /** Starts a stand-in for USER and PASSWORD; returns its base URL. */
    public static String startStub(File archive, List<String> nodeLines) throws IOException {
        int port;
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = s.getLocalPort();
        }
        new StubServer(USER, PASSWORD, archive, nodeLines).start(port);
        return "http://127.0.0.1:" + port + "/";
    }

    /** Saves that server, with USER and PASSWORD, as the uploader's only one for that home folder. */
    public static void saveServer(File home, String url) throws IOException {
        File data = new File(home, ".vp-print-client-uploader");
        data.mkdirs();
        Files.write(new File(data, "servers.properties").toPath(), Arrays.asList("server.count=1", "server.0.url=" + url,
                "server.0.username=" + USER, "server.0.password=" + PASSWORD), StandardCharsets.ISO_8859_1);
    }

    public static File tempDir(String name) throws IOException {
        return Files.createTempDirectory(name).toFile();
    }

    /**
     * One page per argument; lines are split on '|', in 12 pt Helvetica from x=72 with baselines
     * 72, 92, 112... points below the top of a letter page.
     */
    public static File makePdf(File f, String... pages) throws IOException {
        try (PDDocument doc = new PDDocument()) {
            for (String page : pages) {
                PDPage p = new PDPage();
                doc.addPage(p);
                try (PDPageContentStream cs = new PDPageContentStream(doc, p)) {
                    String[] lines = page.split("\\|");
                    for (int i = 0; i < lines.length; i++) {
                        cs.beginText();
                        cs.setFont(PDType1Font.HELVETICA, 12);
                        cs.newLineAtOffset(72, p.getMediaBox().getHeight() - 72 - 20 * i);
                        cs.showText(lines[i]);
                        cs.endText();
                    }
                }
            }
            doc.save(f);
        }
        return f;
    }

    public static <T> T onEdt(Callable<T> c) throws Exception {
        AtomicReference<T> r = new AtomicReference<T>();
        AtomicReference<Exception> e = new AtomicReference<Exception>();
        EventQueue.invokeAndWait(() -> {
            try {
                r.set(c.call());
            } catch (Exception ex) {
                e.set(ex);
            }
        });
        if (e.get() != null) {
            throw e.get();
        }
        return r.get();
    }

    /** Runs later on the event thread, so a modal dialog it opens does not block the test. */
    public static void later(Runnable r) {
        EventQueue.invokeLater(r);
    }

    public static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for " + what);
            }
            Thread.sleep(50);
        }
    }

    /** Waits for a showing window of that type that matches. */
    public static <T extends Window> T window(Class<T> type, Predicate<T> p) throws InterruptedException {
        AtomicReference<T> found = new AtomicReference<T>();
        waitUntil("a " + type.getSimpleName(), () -> {
            for (Window w : Window.getWindows()) {
                if (type.isInstance(w) && w.isShowing() && p.test(type.cast(w))) {
                    found.set(type.cast(w));
                    return true;
                }
            }
            return false;
        });
        return found.get();
    }

    public static JDialog dialog(String title) throws InterruptedException {
        return window(JDialog.class, d -> title.equals(d.getTitle()));
    }

    public static <T extends Component> T find(Container root, Class<T> type, Predicate<T> p) {
        for (Component c : root.getComponents()) {
            if (type.isInstance(c) && p.test(type.cast(c))) {
                return type.cast(c);
            }
            if (c instanceof JMenu) {
                T t = find(((JMenu) c).getPopupMenu(), type, p);
                if (t != null) {
                    return t;
                }
            }
            if (c instanceof Container) {
                T t = find((Container) c, type, p);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Clicks the button or menu item with that text once it is enabled, as the user would. */
    public static void click(Container root, String text) throws InterruptedException {
        AtomicReference<AbstractButton> b = new AtomicReference<AbstractButton>();
        waitUntil(text + " enabled", () -> {
            b.set(find(root, AbstractButton.class, x -> text.equals(x.getText())));
            return b.get() != null && b.get().isEnabled();
        });
        later(b.get()::doClick);
    }

    /** Answers the next login prompt; a null user cancels it. */
    public static void answerLogin(String user, String password) throws InterruptedException {
        JDialog d = dialog("Login");
        if (user == null) {
            click(d, "Cancel");
            return;
        }
        later(() -> {
            find(d, JTextField.class, t -> !(t instanceof JPasswordField)).setText(user);
            find(d, JPasswordField.class, t -> true).setText(password);
        });
        click(d, "OK");
    }

    /** Types into the showing option pane with that title and presses OK. */
    public static void answerInput(String title, String text) throws InterruptedException {
        JDialog d = dialog(title);
        later(() -> find(d, JTextField.class, t -> true).setText(text));
        click(d, "OK");
    }

    /** Picks the file in the showing file chooser. */
    public static void chooseFile(File f) throws InterruptedException {
        JDialog d = window(JDialog.class, x -> find(x, JFileChooser.class, c -> true) != null);
        JFileChooser chooser = find(d, JFileChooser.class, c -> true);
        later(() -> {
            chooser.setSelectedFile(f);
            chooser.approveSelection();
        });
    }

    /** The message of the showing option pane with that title, which is then closed. */
    public static String message(String title) throws InterruptedException {
        JDialog d = dialog(title);
        JOptionPane pane = find(d, JOptionPane.class, x -> true);
        later(d::dispose);
        return String.valueOf(pane.getMessage());
    }

    @SuppressWarnings("unchecked")
    public static <T> T field(Object o, String name) throws ReflectiveOperationException {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(o);
    }
}
