/*
 * Keeps the server profiles in one static list. The list is read lazily from servers.properties
 * through Main's data-file helpers and written back whole by saveProfiles. It uses the keys
 * server.count and server.N.url, .username and .password, with N counting from 0. Both methods
 * lock the class, so a load and a save never interleave.
 */
package za.co.zendevel.vp.printclientuploader.uploader;

import java.io.IOException;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The saved server profiles, read from servers.properties in the data directory on first use; the
 * first one is the server uploads go to.
 */
public final class ProfileManager {
    /**
     * Null until the first getProfiles; after that the same list is handed out every time, so
     * callers' edits are what saveProfiles writes.
     */
    private static List<Profile> profiles = null;

    private ProfileManager() {
    }

    private static final String PROFILES_FILE = "servers.properties";

    /**
     * The live list: changes to it are kept by {@link #saveProfiles()}.
     */
    public static synchronized List<Profile> getProfiles() {
        if (profiles == null) {
            // Copy-on-write, so a thread iterating over the profiles is not disturbed by an edit
            // made meanwhile.
            profiles = new CopyOnWriteArrayList<>();
            Properties props = Main.loadDataFile(PROFILES_FILE);
            // A missing count reads as 0, giving an empty list.
            int count = Integer.parseInt(props.getProperty("server.count", "0"));
            for (int i = 0; i < count; i++) {
                profiles.add(new Profile(props.getProperty("server." + i + ".url"), props.getProperty("server." + i + ".username"),
                        props.getProperty("server." + i + ".password")));
            }
        }
        return profiles;
    }

    public static synchronized void saveProfiles() throws IOException {
        Properties props = new Properties();
        List<Profile> list = getProfiles();
        props.setProperty("server.count", Integer.toString(list.size()));
        for (int i = 0; i < list.size(); i++) {
            Profile p = list.get(i);
            props.setProperty("server." + i + ".url", p.getUrl());
            // A null user or password is left out, since Properties does not take null values;
            // reading the file back then yields null again.
            if (p.getUsername() != null) {
                props.setProperty("server." + i + ".username", p.getUsername());
            }
            if (p.getPassword() != null) {
                props.setProperty("server." + i + ".password", p.getPassword());
            }
        }
        // The file is rebuilt from the current list only, so removed profiles leave no keys
        // behind.
        Main.saveDataFile(PROFILES_FILE, props, "Print client uploader servers");
    }
}
