/*
 * Rolls to a new log file whose name embeds the current time, formatted by a %d{...} date pattern,
 * and keeps only the newest keepCount files. The constructor splits the pattern into prefix, date
 * format and suffix, checks the parent directory, and records existing files whose names parse to
 * a past date. The base class asks getLogFile for the current name and calls onRollover when it
 * changes. onRollover then records the new file and deletes the oldest entries beyond the limit.
 */
package za.co.zendevel.logging.muffero.appender;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.NavigableMap;
import java.util.TreeMap;

import za.co.zendevel.logging.muffero.LoggingContext;
import za.co.zendevel.logging.muffero.layout.Layout;

public class DatedRollingFileAppender extends AbstractRollingFileAppender {
    private final FileNamePattern fileNamePattern;
    private final int keepCount;
    /**
     * Known log files ordered by time key; the first entry is the oldest and is deleted first.
     */
    private final NavigableMap<Long, File> knownFiles = new TreeMap<Long, File>();

    public DatedRollingFileAppender(String fileNamePattern, int keepCount, Layout layout) throws IOException {
        this(fileNamePattern, keepCount, layout, Charset.defaultCharset());
    }

    public DatedRollingFileAppender(String fileNamePattern, int keepCount, Layout layout, Charset charset) throws IOException {
        super(layout, charset);
        this.fileNamePattern = FileNamePattern.parse(fileNamePattern);
        this.keepCount = keepCount;

        // The name for now is built only to find the directory to scan.
        File currentFile = new File(this.fileNamePattern.format(System.currentTimeMillis()));
        // A bare file name has no parent in its path; it lives in the working directory.
        File parentDirectory = currentFile.getParentFile() != null ? currentFile.getParentFile() : currentFile.getAbsoluteFile().getParentFile();

        if (!parentDirectory.isDirectory()) {
            throw new IOException("Parent directory does not exist: " + parentDirectory.getAbsolutePath());
        }

        File[] files = parentDirectory.listFiles();

        if (files == null) {
            throw new IOException("Error listing files for directory: " + parentDirectory.getAbsolutePath());
        }

        // A pattern without a date part has a null suffix, so no existing files are scanned.
        if (this.fileNamePattern.suffix != null) {
            for (File f : files) {
                // The listed path keeps the pattern's form, relative or absolute, like the prefix.
                String path = f.getPath();

                // A candidate must start with the prefix, end with the suffix and have at least
                // one character between them, so the substring below stays in range.
                if ((!path.startsWith(this.fileNamePattern.prefix) || (path.length() <= this.fileNamePattern.prefix.length() + this.fileNamePattern.suffix.length()) || (!path.endsWith(this.fileNamePattern.suffix)))) {
                    continue;
                }

                // For the pattern /logs/app-%d{yyyyMMdd}.log the prefix is /logs/app- and the
                // suffix .log, so this keeps only the text the date format wrote.
                String date = path.substring(this.fileNamePattern.prefix.length(), path.length() - this.fileNamePattern.suffix.length());

                try {
                    Date d = this.fileNamePattern.dateFormat.parse(date);

                    // A name that parses to a time later than now is skipped.
                    if (d.getTime() < System.currentTimeMillis()) {
                        this.knownFiles.put(d.getTime(), f);
                    }
                } catch (ParseException e) {
                    // Ignore this file
                }
            }
        }
    }

    protected File getLogFile() {
        return new File(this.fileNamePattern.format(System.currentTimeMillis()));
    }

    @Override
    protected void onRollover(File oldLogFile, File newLogFile) {
        // Keyed by the rollover time rather than the date parsed from the name. A file already
        // known from the start-up scan is re-keyed, so it is counted once and is the newest.
        this.knownFiles.values().remove(newLogFile);
        this.knownFiles.put(System.currentTimeMillis(), newLogFile);

        // A keepCount of zero or less turns deletion off.
        if (this.keepCount > 0) {
            int numberOfFiles = this.knownFiles.size();

            while (numberOfFiles > this.keepCount) {
                numberOfFiles--;
                // The entry leaves the map even when the delete fails, so that file is not tried
                // again.
                File f = this.knownFiles.pollFirstEntry().getValue();

                if (!f.delete()) {
                    LoggingContext.get().getLoggingErrorLogger().logError("Error deleting old log file: " + f.getAbsolutePath(), null);
                }
            }
        }
    }

    private static class FileNamePattern {
        private final String prefix;
        private final String suffix;
        private final DateFormat dateFormat;

        public FileNamePattern(String prefix, String suffix, DateFormat dateFormat) {
            this.prefix = prefix;
            this.suffix = suffix;
            this.dateFormat = dateFormat;
        }

        /**
         * Without a date format the result is the prefix alone, which is then the whole pattern.
         */
        public String format(long time) {
            StringBuilder sb = new StringBuilder();

            sb.append(this.prefix);

            if (this.dateFormat != null) {
                sb.append(this.dateFormat.format(new Date(time)));
            }

            if (this.suffix != null) {
                sb.append(this.suffix);
            }

            return sb.toString();
        }

        public static FileNamePattern parse(String pattern) throws IOException {
            int startIdx = pattern.indexOf("%d{");
            if (startIdx < 0) {
                // No date pattern found.
                return new FileNamePattern(pattern, null, null);
            }

            // Both '/' and the platform separator count, so the date part must follow the last
            // separator of either kind.
            int lastFileSeparatorUnix = pattern.lastIndexOf("/");
            int lastFileSeparatorNative = pattern.lastIndexOf(File.separator);
            int lastFileSeparator = Math.max(lastFileSeparatorNative, lastFileSeparatorUnix);

            if (lastFileSeparator < 0) {
                throw new IOException("File name pattern must be absolute");
            }

            if (startIdx < lastFileSeparator) {
                throw new IOException("Date pattern must exist in base file name, not parent directory path");
            }

            // An unclosed %d{ leaves the whole pattern as a literal name with no date.
            int endIdx = pattern.indexOf("}", startIdx);

            if (endIdx < 0) {
                return new FileNamePattern(pattern, null, null);
            }

            // startIdx + 3 skips the three characters %d{, so the text up to } becomes the
            // SimpleDateFormat pattern.
            return new FileNamePattern(pattern.substring(0, startIdx), pattern.substring(endIdx + 1), new SimpleDateFormat(pattern.substring(startIdx + 3, endIdx)));
        }
    }
}
