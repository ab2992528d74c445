package za.co.zendevel.vp.printclientuploader.uploader.filelock;

/**
 * Facilities passed to an app on setup to
 * control its behaviour
 */
public class SingleInstanceService {

    private final Server server;

    SingleInstanceService(Server server) {
        this.server = server;
    }

    /**
     * Request immediate shutdown of the app instance guard
     * system
     * @throws InterruptedException		if interrupted while cleaning up
     */
    public void shutdown() throws InterruptedException {
        // Stops the guard threads only; app.run keeps going.
        server.shutdown();
    }

}
