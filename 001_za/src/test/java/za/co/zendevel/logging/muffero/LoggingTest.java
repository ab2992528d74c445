/*
 * JUnit tests for muffero, driven partly through slf4j. They cover the slf4j binding, priority
 * inheritance between logger configs, logToParent, MDC and NDC copies in child threads,
 * PatternLayout directives and the dated rolling file appender. A new LoggingContext is set before
 * each test and cleared after it, so appenders and priorities a test adds are made on its own
 * context. The Lines appender keeps formatted events in memory, so the expected output can be
 * compared as a list.
 */
package za.co.zendevel.logging.muffero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.slf4j.LoggerFactory;

import za.co.zendevel.logging.muffero.appender.AbstractAppender;
import za.co.zendevel.logging.muffero.appender.ConsoleAppender;
import za.co.zendevel.logging.muffero.appender.DatedRollingFileAppender;
import za.co.zendevel.logging.muffero.layout.PatternLayout;

public class LoggingTest {
    /**
     * The expected strings end lines with the platform separator, because that is what %n and the
     * appender's output produce here.
     */
    private static final String NL = System.getProperty("line.separator");
    private LoggingContext context;

    /** Collects what a PatternLayout makes of each event. */
    private static class Lines extends AbstractAppender {
        final List<String> lines = new ArrayList<String>();
        /**
         * Gives lines such as "a.b:DEBUG:one", with the priority's name between the logger and the
         * message.
         */
        final PatternLayout layout = new PatternLayout("%logger:%priority:%msg");

        public void append(LogEvent event) {
            lines.add(layout.format(event));
        }

        public void shutdown() {
        }
    }

    @Before
    public void freshContext() {
        context = new LoggingContext();
        LoggingContext.set(context);
    }

    @After
    public void defaultContext() {
        LoggingContext.set(null);
    }

    @Test
    public void slf4jLineComesOutThroughConsoleAppender() {
        // "%-5priority" pads INFO to "INFO ", and the literal space after it gives the two spaces
        // in the expected line.
        context.getRootLoggerConfig().addAppender(new ConsoleAppender(new PatternLayout("%-5priority %logger %C - %msg%n")));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream old = System.out;
        // ConsoleAppender reads System.out on each event, so swapping the stream here captures its
        // output; the finally block puts the old stream back.
        System.setOut(new PrintStream(out, true));
        try {
            LoggerFactory.getLogger("job.start").info("Hello {}", "world");
            LoggerFactory.getLogger("job.start").debug("below the root's INFO");
        } finally {
            System.setOut(old);
        }
        // Only the info line appears, and %C names this test class, because the adapter passes its
        // own FQCN as the caller boundary.
        assertEquals("INFO  job.start " + LoggingTest.class.getName() + " - Hello world" + NL, out.toString());
    }

    @Test
    public void priorityIsInheritedAndLogToParentStopsForwarding() {
        Lines root = new Lines();
        Lines own = new Lines();
        context.getRootLoggerConfig().addAppender(root);
        // The child config is made before "a" exists, which tests re-parenting when "a" is made
        // later.
        LoggerConfig child = context.getLoggerConfig("a.b");
        // "a" is made after "a.b", so "a.b" must move under it and take its DEBUG.
        context.getLoggerConfig("a").setPriority(Priority.DEBUG);

        org.slf4j.Logger ab = LoggerFactory.getLogger("a.b");
        assertTrue(ab.isDebugEnabled());
        // "c" has no config of its own, so it takes the root's priority, which leaves DEBUG off.
        assertFalse(LoggerFactory.getLogger("c").isDebugEnabled());
        ab.debug("one");
        LoggerFactory.getLogger("c").debug("dropped");
        LoggerFactory.getLogger("c").warn("two");

        // addAppender returns the config, so the call chains; with logToParent false, "three"
        // reaches only own, not root.
        child.addAppender(own).setLogToParent(false);
        ab.error("three");
        // Root got "one" through inheritance and "two" from "c", but not "dropped" and not
        // "three".
        assertEquals(Arrays.asList("a.b:DEBUG:one", "c:WARNING:two"), root.lines);
        assertEquals(Arrays.asList("a.b:ERROR:three"), own.lines);

        // OFF blocks even ERROR, so own keeps its single earlier line.
        child.setPriority(Priority.OFF);
        ab.error("four");
        assertEquals(1, own.lines.size());
    }

    @Test
    public void childThreadsStartWithACopyOfMdcAndNdc() throws Exception {
        // Set through slf4j and read below through muffero's MDC, which exercises the MDC adapter.
        org.slf4j.MDC.put("user", "bob");
        NDC.push("job");
        final AtomicReference<String> seen = new AtomicReference<String>();
        Thread t = new Thread() {
            public void run() {
                // The child thread starts with the parent's values, as the "bob [job]" assertion
                // shows.
                seen.set(MDC.get("user") + " " + NDC.getCopyOfStack());
                MDC.put("user", "eve");
                NDC.push("inner");
                NDC.pop("job");
            }
        };
        t.start();
        // After join, the child's changes are finished, and the assertions show that none of them
        // reached the parent's MDC or NDC.
        t.join();
        assertEquals("bob [job]", seen.get());
        assertEquals("bob", org.slf4j.MDC.get("user"));
        assertEquals(Arrays.asList("job"), NDC.getCopyOfStack());

        MDC.put("id", "7");
        // %mdc prints the whole map in brackets, %X{user} a single value, and %X{none} an empty
        // string for a missing key.
        assertEquals("[id=7, user=bob|bob|]",
                new PatternLayout("[%mdc|%X{user}|%X{none}]").format(LogEvent.create("x", "l", Priority.INFO, "m", null)));
        MDC.remove("id");
        MDC.remove("user");
        // Removing both keys leaves an empty map rather than stale entries.
        assertEquals(0, MDC.getCopyOfContextMap().size());
        assertEquals("job", NDC.pop());
        // Popping an empty NDC returns null instead of throwing.
        assertEquals(null, NDC.pop());
    }

    @Test
    public void patternDirectivesPadTruncateAndPrintCauses() {
        LogEvent e = LogEvent.create("x", "za.co.example", Priority.WARNING, "abcdef",
                new IllegalStateException("outer", new java.io.IOException("inner")));
        // "WARNING" is padded on the right to 10 characters; ".3" keeps the last three characters
        // of "za.co.example" ("ple"), ".-3" keeps the first three ("za."), and "%%" prints a
        // literal %.
        assertEquals("[WARNING   |ple|za.|abcdef|50%]",
                new PatternLayout("[%-10priority|%.3logger|%.-3logger|%10msg|50%%]").format(e));
        // setLoggerName returns the event; "abcdef" is padded on the left to 8 characters, while
        // ".-3" cuts it to "abc".
        assertEquals("[  abcdef|abc]", new PatternLayout("[%8logger|%8.-3logger]").format(e.setLoggerName("abcdef")));
        // With -1, only the header line of each throwable is printed, first the outer one and then
        // its cause.
        assertEquals("java.lang.IllegalStateException: outer" + NL + "Caused by: java.io.IOException: inner" + NL,
                new PatternLayout("%ex{-1}").format(e));
        // With 1, stack frames appear, and the outer throwable's block ends in a "... more" line
        // before the cause.
        assertTrue(new PatternLayout("%ex{1}").format(e).contains(" more" + NL + "Caused by: java.io.IOException: inner" + NL));
        // The braces take a SimpleDateFormat pattern that is applied to the event's date.
        assertEquals(new java.text.SimpleDateFormat("yyyy").format(e.getDate()), new PatternLayout("%d{yyyy}").format(e));

        // Each of these patterns must be rejected when the layout is constructed: an unknown
        // directive, an unclosed brace, and options that a directive does not accept.
        for (String bad : new String[] {"%zzz", "%d{yyyy", "%thread{pid}", "%stack{x}"}) {
            try {
                new PatternLayout(bad);
                fail(bad);
            } catch (IllegalArgumentException expected) {
            }
        }
    }

    @Test
    public void datedAppenderKeepsTodaysFileAndPrunesOlderOnes() throws Exception {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        String today = day.format(new java.util.Date());
        // Subtracting 24 hours gives the name that yesterday's file would have.
        String yesterday = day.format(new java.util.Date(System.currentTimeMillis() - 24 * 3600 * 1000L));
        // An absolute pattern and a relative one (the tests run in the module's folder).
        for (String folder : new String[] {new File("target/dated-abs").getAbsolutePath(), "target/dated-rel"}) {
            File dir = new File(folder);
            dir.mkdirs();
            File old = new File(dir, "app-" + yesterday + ".log");
            File current = new File(dir, "app-" + today + ".log");
            // Both files exist before the appender is made, so the test shows today's file is
            // appended to and the older one is removed.
            Files.write(old.toPath(), "old\n".getBytes("UTF-8"));
            Files.write(current.toPath(), "earlier today\n".getBytes("UTF-8"));
            DatedRollingFileAppender appender = new DatedRollingFileAppender(folder + "/app-%d{yyyy-MM-dd}.log", 1, new PatternLayout("%msg%n"));
            appender.append(LogEvent.create("x", "l", Priority.INFO, "now", null));
            // Shut down before the file is read back, so the assertion sees everything that was
            // written.
            appender.shutdown();
            assertEquals(folder, "earlier today\nnow" + NL, new String(Files.readAllBytes(current.toPath()), "UTF-8"));
            assertFalse(folder, old.exists());
        }
        // A bare file name lives in the working directory.
        new DatedRollingFileAppender("bare.log", 0, new PatternLayout("%msg%n")).shutdown();
        // When the appender is made and shut down without any event, no file is left behind.
        assertFalse(new File("bare.log").exists());
    }
}
