package za.co.zendevel.vp.printclientuploader.uploader;

/**
 * A server the uploader sends to: its base URL, and the user and password saved for it (null
 * until a login has worked or they are entered in Manage Servers).
 */
public class Profile {
    private String url;
    private String username;
    private String password;

    /**
     * A null user or password means none is saved; ProfileManager then leaves those keys out of
     * the file.
     */
    public Profile(String url, String username, String password) {
        this.url = url;
        this.username = username;
        this.password = password;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
