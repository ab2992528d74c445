package za.co.zendevel.vp.printclientuploader.uploader;

import java.awt.EventQueue;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import za.co.zendevel.logging.muffero.LoggingContext;
import za.co.zendevel.logging.muffero.appender.ConsoleAppender;
import za.co.zendevel.logging.muffero.layout.PatternLayout;
import za.co.zendevel.vp.printclientuploader.uploader.filelock.FileLockSingleInstanceApp;
import za.co.zendevel.vp.printclientuploader.uploader.filelock.ISingleInstanceApp;
import za.co.zendevel.vp.printclientuploader.uploader.filelock.SingleInstanceService;
import za.co.zendevel.vp.printclientuploader.uploader.util.DataDirectoryUtils;

/**
 * Starts the uploader once per user: the first start opens the upload queue, and every start,
 * the first included, queues the PDF files named in its arguments there. The jobs are uploaded one
 * after another to the first saved server.
 */
public class Main implements ISingleInstanceApp {
    private static final Logger log = LoggerFactory.getLogger(Main.class);
    private static final String DATA_DIRECTORY_NAME = "vp-print-client-uploader";

    /**
     * Written on the event thread in setupSingleInstance. Other threads read it only after
     * frameReady.
     */
    public static UploadQueueFrame uploadQueueFrame;

    /**
     * One thread, so jobs upload one at a time in the order they were queued.
     */
    private final ExecutorService jobExecutor = Executors.newSingleThreadExecutor();
    /**
     * Ids start at 1 and are shared by all starts handed to this instance.
     */
    private final AtomicLong nextJobId = new AtomicLong(1);
    /** Opened once setupSingleInstance has made the frame; a later start's files can arrive before. */
    private final CountDownLatch frameReady = new CountDownLatch(1);

    /** The user's data directory (servers, proxy settings, lock file), created when missing. */
    static File getDataDirectory() {
        File dir = DataDirectoryUtils.getUserLocalAppDataDirectory(DATA_DIRECTORY_NAME);
        dir.mkdirs();
        return dir;
    }

    /** Reads a properties file of the data directory; a file not yet saved reads as empty. */
    static Properties loadDataFile(String name) {
        Properties props = new Properties();
        File f = new File(getDataDirectory(), name);
        if (f.isFile()) {
            try (InputStream in = Files.newInputStream(f.toPath())) {
                props.load(in);
            } catch (IOException e) {
                // A file that exists but cannot be read fails loudly rather than reading as empty.
                throw new IllegalStateException("Error reading " + f, e);
            }
        }
        return props;
    }

    /**
     * Replaces the whole file. The IOException goes to the caller, which shows it.
     */
    static void saveDataFile(String name, Properties props, String comment) throws IOException {
        try (OutputStream out = Files.newOutputStream(new File(getDataDirectory(), name).toPath())) {
            props.store(out, comment);
        }
    }

    public static void main(String[] args) throws Exception {
        // The running instance may work in another folder, so it is handed absolute paths.
        for (int i = 0; i < args.length; i++) {
            args[i] = new File(args[i]).getAbsolutePath();
        }
        // The lock file in the user's data directory decides which start becomes the running
        // instance.
        FileLockSingleInstanceApp.run(new File(getDataDirectory(), "uploader.lock"), new Main(), args);
    }

    @Override
    public void setupSingleInstance(SingleInstanceService singleInstanceService, String[] params) throws Exception {
        // Logging is set up only here, in the first instance.
        LoggingContext.get().getRootLoggerConfig().addAppender(new ConsoleAppender(new PatternLayout(PatternLayout.DEFAULT_PATTERN)));
        // Applied before the frame exists and before any upload, so the first connection already
        // uses it.
        ProxySettingsDialog.applySavedSettings();
        EventQueue.invokeAndWait(() -> {
            uploadQueueFrame = new UploadQueueFrame();
            uploadQueueFrame.setVisible(true);
        });
        // Counted down only after invokeAndWait returns, so the frame is set and visible before
        // any run goes on.
        frameReady.countDown();
    }

    @Override
    public void run(String[] params) throws InterruptedException {
        // Also makes the frame written on the event thread visible to this thread.
        frameReady.await();
        for (String param : params) {
            queueJob(new File(param));
        }
    }

    private void queueJob(final File file) {
        final long jobId = nextJobId.getAndIncrement();
        log.info("Queueing job {}: {}", jobId, file);
        // Called on the caller's thread; the start and done calls come from the job thread.
        uploadQueueFrame.onJobQueued(jobId, file.getName());
        jobExecutor.execute(() -> {
            uploadQueueFrame.onJobStarted(jobId);
            try {
                List<Profile> profiles = ProfileManager.getProfiles();
                if (profiles.isEmpty()) {
                    // With no server, the job fails with a message that points the user to the
                    // menu.
                    throw new IOException("No server is set up: add one under File, Manage Servers");
                }
                long archiveId = Uploader.upload(profiles.get(0), file, file.getName(), jobId);
                log.info("Job {} uploaded: {} archived as {}", jobId, file, archiveId);
            } catch (Exception e) {
                log.error("Error uploading " + file, e);
                // Shown later on the event thread, so the job thread moves on to the next job
                // without waiting.
                EventQueue.invokeLater(() -> JOptionPane.showMessageDialog(uploadQueueFrame, e, "Error uploading " + file.getName(),
                        JOptionPane.ERROR_MESSAGE));
            } finally {
                // In finally, so a job is marked done on failure as well as on success.
                uploadQueueFrame.onJobDone(jobId);
            }
        });
    }
}
