package za.co.zendevel.vp.printclientuploader.uploader.filelock;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.Random;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility class to help a class with a main(String[] args)
 * method ensure that only one instance is running at any time
 * <br/>
 * <br/>
 * To use this class:
 * <br/>
 * <ol>
 * <li>Implement the <a href="{@docRoot}/za/co/zendevel/vp/printclientuploader/uploader/filelock/ISingleInstanceApp.html"><code>ISingleInstanceApp</code></a> interface in your main class</li>
 * <li>In your <code>main</code> method instantiate your application and call <code>run</code>,
 * passing in a lock file</li>
 * </ol>
 * <br/>
 * @see FileLockSingleInstanceApp#isAppInstanceRunning(java.io.File)
 * @see FileLockSingleInstanceApp#run(java.io.File,za.co.zendevel.vp.printclientuploader.uploader.filelock.ISingleInstanceApp,java.lang.String[]) 
 */
public final class FileLockSingleInstanceApp {

    private static final Logger log = LoggerFactory.getLogger(FileLockSingleInstanceApp.class);
    /**
     * SecureRandom makes the negative sentinel port hard for two processes to pick alike, so each
     * can tell its own write from another's.
     */
    private static final Random random = new SecureRandom();

    private FileLockSingleInstanceApp() {
    	super();
    }

    /**
     * Will check if an instance of the same application is running using the provided lock file
     * @param lockFile		the lock file used to determine instance uniqueness
     * @return				<code>true</code> if an app instance is running with the given lock file 
     * @throws InterruptedException		if interrupted while waiting to re-read the lock file 
     * @throws IOException				if an I/O error occurs reading or writing the lock file
     * @see FileLockSingleInstanceApp#run(java.io.File,za.co.zendevel.vp.printclientuploader.uploader.filelock.ISingleInstanceApp,java.lang.String[]) 
     */
    public static boolean isAppInstanceRunning(File lockFile) throws InterruptedException, IOException {
    	// What we want to do is write our port number to the lock file, then check that its what's written
    	// half a second later, if it is then our port number is the one listening on the socket
    	// and no other instances of the app are running, but we need to loop in case another instance
    	// over-wrote it
    	int ourPort = -random.nextInt(Integer.MAX_VALUE);
    	// Loops until the file holds either our sentinel or a port that accepts a connection. A
    	// negative or dead port written by a rival starting at the same moment sends it round
    	// again.
    	while(true) {
            writePortNumber(lockFile, ourPort);
            TimeUnit.MILLISECONDS.sleep(500);
            int serverPort = readPortNumber(lockFile);
            // Our sentinel survived the wait, so no live server rewrote the file. Since the
            // sentinel is never positive, no instance can be reached through it.
            if (serverPort == ourPort) {
                return false;
            } else if (serverPort > 0) {
                // another app is running with that port number
                // check that the port really is open (and not just left over junk)
            	try {
                    // A positive number alone can be left over from a process that has exited;
                    // only a port that accepts a connection counts as a running instance.
                    Socket s = new Socket(InetAddress.getLoopbackAddress(), serverPort);
                    try {
                        s.close();
                    } catch (IOException ex) {
                        // ignore
                    }
                    return true;
                } catch (IOException ex) {
                	// IOExceptions can happen during normal operation here
                	// (e.g. another process overwrote the port before we actually 
                	// poked it) so ignore them
                }
            }
        }
    }

	/**
	 * Returns 0 if the file holds fewer than four bytes, for example when it is read while another
	 * process is rewriting it, so the caller goes round again.
	 */
	private static int readPortNumber(File lockFile)
			throws IOException {
		try (DataInputStream in = new DataInputStream(Files.newInputStream(lockFile.toPath()))) {
            return in.readInt();
        } catch (EOFException ex) {
            return 0;
        }
	}
    
    /**
     * Run the provided <code>ISingleInstanceApp</code> as the only instance that can operate on the given lock file.
     * <br/><br/>
     * If another instance of the same app is already running with the same lock file then the currently running app instance
     * will have its <a href="{@docRoot}/za/co/zendevel/vp/printclientuploader/uploader/filelock/ISingleInstanceApp.html#run(java.lang.String[])"><code>run</code></a> method
     * called with the given args, and this method will block until that method completes, and will then return - but will not call the app's
     * <a href="{@docRoot}/za/co/zendevel/vp/printclientuploader/uploader/filelock/ISingleInstanceApp.html#run(java.lang.String[])"><code>run</code></a> method.
     * <br/><br/>
     * If no other instance of the same app given the same lock file is running then the app's
     * <a href="{@docRoot}/za/co/zendevel/vp/printclientuploader/uploader/filelock/ISingleInstanceApp.html#setupSingleInstance(za.co.zendevel.vp.printclientuploader.uploader.filelock.SingleInstanceService,java.lang.String[])"><code>setupSingleInstance</code></a>
     * will be run (and that can throw an exception in which case it will be re-thrown from this method)
     * and then the app's
     * <a href="{@docRoot}/za/co/zendevel/vp/printclientuploader/uploader/filelock/ISingleInstanceApp.html#run(java.lang.String[])"><code>run</code></a>
     * method will be run - the current thread will block on that method and return only once it completes.
     * <br/><br/>
     * If the provided app throws an exception from either the 
     * <a href="{@docRoot}/za/co/zendevel/vp/printclientuploader/uploader/filelock/ISingleInstanceApp.html#setupSingleInstance(za.co.zendevel.vp.printclientuploader.uploader.filelock.SingleInstanceService,java.lang.String[])"><code>setupSingleInstance</code></a>
     * or the 
     * <a href="{@docRoot}/za/co/zendevel/vp/printclientuploader/uploader/filelock/ISingleInstanceApp.html#run(java.lang.String[])"><code>run</code></a>
     * methods then an <a href="{@docRoot}/java/util/concurrent/ExecutionException.html"><code>ExecutionException</code></a> will
     * be thrown with the original exception as its cause.
     * @param lockFile		the lock file to use to determine app instance uniqueness
     * @param app			the app to run, only if no instance of the app with this <code>lockFile</code> is already running
     * @param args			the args to pass to the app
     * @throws IOException		if an I/O error occurs communicating to another instance
     * @throws InterruptedException		if interrupted while waiting to re-read the lock file
     * @throws ExecutionException	if an exception thrown from either the 
                                    <a href="{@docRoot}/za/co/zendevel/vp/printclientuploader/uploader/filelock/ISingleInstanceApp.html#setupSingleInstance(za.co.zendevel.vp.printclientuploader.uploader.filelock.SingleInstanceService,java.lang.String[])"><code>setupSingleInstance</code></a>
                                    or the 
                                    <a href="{@docRoot}/za/co/zendevel/vp/printclientuploader/uploader/filelock/ISingleInstanceApp.html#run(java.lang.String[])"><code>run</code></a>
                                    methods on the app
     */
    public static void run(File lockFile, ISingleInstanceApp app, String[] args) throws IOException, InterruptedException, ExecutionException {
    	// Args are sent to a running instance as a length followed by each entry, so null cannot
    	// be encoded.
    	if (args == null) {
            throw new IllegalArgumentException("Args cannot by null");
        }
    	// Port 0 lets the system choose a free port, and binding to loopback keeps the server off
    	// other hosts. It is bound before the lock file is claimed so that the number written is
    	// already live.
    	ServerSocket serverSocket = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        int ourPort = serverSocket.getLocalPort();
        // basically same approach to isAppInstanceRunning here
        while (true) {
            writePortNumber(lockFile, ourPort);
            // The wait comes before the read so that a rival's write during the wait shows up in
            // the read. A rival that writes and then undoes the write within the window is not
            // caught.
            TimeUnit.MILLISECONDS.sleep(500);	// do this here and not below, in case another process writes our port
            // number to the file right before we do this and then un-writes it
            int serverPort = readPortNumber(lockFile);
            // The file still holds our port after the wait, so no live server overwrote it, and we
            // become the single instance.
            if (serverPort == ourPort) {
                // we now want to kick off a thread that will just write our port number to
                // the file all the time (so it does not disappear) and kick off a multi-threaded
                // server on our socket that will receive args and run them through the provided app
                Server server = new Server(app, lockFile, serverSocket);
                server.start();
                try {
                    app.setupSingleInstance(new SingleInstanceService(server), args);
                } catch (Exception ex) {
                    // On a failed setup, stop the server and file writer before rethrowing, so
                    // other launches stop treating this process as the instance.
                    try {
                        server.shutdown();
                    } catch (InterruptedException ex2) {
                        // ignore
                    }
                    // Kept as the cause so callers can reach the app's own exception.
                    throw new ExecutionException(ex);
                }
                try {
                    app.run(args);
                } catch (Exception ex) {
                    throw new ExecutionException(ex);
                }
                return;
            } else if (serverPort <= 0) {
                // nothing there - try and write our port to the file
                continue;
            }
            // port number is another app instance, connect to that
            // running instance and ask it to run the app with the given args
            Socket socket;
            try {
                socket = new Socket(InetAddress.getLoopbackAddress(), serverPort);
            } catch (IOException ex) {
                // Nothing listens on that port, so the file is stale; the next pass overwrites it
                // with our port.
                continue;
            }
            try {
                try {
                    // Wire format: a count as an int, then each arg in modified UTF-8, which is
                    // what ServerConnectionThread reads. writeUTF throws UTFDataFormatException
                    // when an encoded arg is longer than 65535 bytes.
                    DataOutputStream serverOutputStream = new DataOutputStream(socket.getOutputStream());
                    serverOutputStream.writeInt(args.length);
                    for (String arg : args) {
                        serverOutputStream.writeUTF(arg);
                    }
                } catch (IOException ex) {
                    throw new IOException("Error sending parameters to server", ex);
                }
                try {
                    DataInputStream serverInputStream = new DataInputStream(socket.getInputStream());
                    // Blocks until the running instance's app.run returns; zero means success.
                    // Otherwise the remote exception class name and message follow.
                    int status = serverInputStream.readInt();
                    if (status != 0) {
                        String exceptionClassName = serverInputStream.readUTF();
                        String errorMessage = serverInputStream.readUTF();
                        // Only the remote class name and message cross the socket, so this
                        // exception has no cause and no remote stack trace.
                        throw new ExecutionException(exceptionClassName + ": " + errorMessage, null);
                    }
                } catch (IOException ex) {
                    throw new IOException("Error reading result from server", ex);
                }
            } finally {
                try {
                    socket.close();
                } catch (IOException ex) {
                    log.warn("Error closing socket", ex);
                }
                // This process is not the instance, so its own server socket is not needed.
                serverSocket.close();
            }
            // Args were handed to the running instance; this process never runs the app itself.
            return;
        }
    }

    /**
     * Truncates and rewrites the file each time, so it always holds exactly one big-endian int.
     */
    static void writePortNumber(File lockFile, int portNumber)
            throws IOException {
        try (DataOutputStream out = new DataOutputStream(Files.newOutputStream(lockFile.toPath()))) {
            out.writeInt(portNumber);
        }
    }
}
