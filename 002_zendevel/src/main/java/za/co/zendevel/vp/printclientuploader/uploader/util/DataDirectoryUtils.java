/*
 * Resolves a directory for application data under a given name, either per user or machine-wide.
 * On Windows the parent comes from environment variables, with fallbacks; on other systems it
 * comes from the user's home directory.
 */
package za.co.zendevel.vp.printclientuploader.uploader.util;

import java.io.File;
import java.util.Locale;

public class DataDirectoryUtils {

    private DataDirectoryUtils() {
    }

    private static boolean isWindows() {
        String osName = System.getProperty("os.name");
        // A missing os.name property counts as non-Windows, and the lowercase check matches any
        // value that contains "windows".
        return osName != null && osName.toLowerCase(Locale.ROOT).contains("windows");
    }

    /**
     * Tries LOCALAPPDATA, then APPDATA, then user.home, then USERPROFILE, and takes the first
     * non-null one. If all four are null, new File(null, name) is just the relative path name.
     */
    public static File getUserLocalAppDataDirectory(String name) {
        if (isWindows()) {
            String parentDirectory = System.getenv("LOCALAPPDATA");
            if (parentDirectory == null) {
                parentDirectory = System.getenv("APPDATA");
            }
            if (parentDirectory == null) {
                parentDirectory = System.getProperty("user.home");
            }
            if (parentDirectory == null) {
                parentDirectory = System.getenv("USERPROFILE");
            }
            return new File(parentDirectory, name);
        } else {
            // Prefixes a dot so the folder is hidden, so name "app" gives the path under home
            // ending in ".app".
            return new File(System.getProperty("user.home"), "." + name);
        }
    }

    public static File getGlobalAppDataDirectory(String name) {
        if (isWindows()) {
            String parentDirectory = System.getenv("ProgramData");
            if (parentDirectory == null) {
                parentDirectory = System.getenv("ProgramFiles");
            }
            if (parentDirectory == null) {
                // Builds a drive root from SystemDrive; for example "C:" becomes "C:\".
                parentDirectory = "" + System.getenv("SystemDrive") + "\\";
            }
            return new File(parentDirectory, name);
        } else {
            // Outside Windows, the global and per-user calls give the same path.
            return getUserLocalAppDataDirectory(name);
        }
    }
}
