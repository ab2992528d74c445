/*
 * Runs the socket side of the single-instance guard for the process that won the lock file. A
 * writer thread keeps this process's port number in the lock file, and a server thread accepts
 * loopback connections, handing each to its own connection thread. Each connection reads an int
 * argument count followed by that many UTF strings, runs the app with them, and replies with int 0
 * on success or int 1 followed by the exception class name and message, the format
 * FileLockSingleInstanceApp.run reads on the client side.
 */
package za.co.zendevel.vp.printclientuploader.uploader.filelock;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A socket server to receive arguments from other processes
 */
class Server {

    private static final Logger log = LoggerFactory.getLogger(Server.class);
    private final ServerThread serverThread;
    private final FileLockWriterThread fileLockWriterThread;

    public Server(ISingleInstanceApp app, File lockFile, ServerSocket serverSocket) {
        this.serverThread = new ServerThread(app, serverSocket);
        this.fileLockWriterThread = new FileLockWriterThread(lockFile, serverSocket.getLocalPort());
    }

    /**
     * Both threads are asked to stop even if the first join is interrupted, and only the first
     * interruption is rethrown, so one interrupt cannot leave the other thread running.
     */
    public void shutdown() throws InterruptedException {
        InterruptedException firstInterruption = null;
        try {
            fileLockWriterThread.shutdown();
        } catch (InterruptedException ex) {
            firstInterruption = ex;
        }
        try {
            serverThread.shutdown();
        } catch (InterruptedException ex) {
            if (firstInterruption == null) {
                firstInterruption = ex;
            }
        }
        if (firstInterruption != null) {
            throw firstInterruption;
        }
    }

    public void start() {
        serverThread.start();
        fileLockWriterThread.start();
    }

    private static class FileLockWriterThread extends Thread {

        private final File lockFile;
        private final int portNumber;
        /**
         * Read and written only inside synchronized (this), so the run loop sees the flag set by
         * shutdown.
         */
        private boolean shouldStop = false;

        public FileLockWriterThread(File lockFile, int portNumber) {
            super("File lock writer thread for lock file: " + lockFile.getAbsolutePath());
            this.lockFile = lockFile;
            this.portNumber = portNumber;
            try {
                // Daemon, so this thread never keeps the JVM alive after the app's run returns; a
                // SecurityException just leaves the defaults.
                setDaemon(true);
                setPriority(Thread.MAX_PRIORITY);
            } catch (SecurityException ex) {
                // ignore
            }
        }

        @Override
        public void run() {
            // Every 200 ms, rewrite our port number whenever the lock file
            // has been modified since our last write
            long lastModifiedTime = -1;
            for (;;) {
                synchronized (this) {
                    if (shouldStop) {
                        return;
                    }
                }
                // Starting at -1 makes the first pass always write, since lastModified() is 0 or
                // more. After that, any write by another process stamps the file with a time later
                // than the one set below, so the port is rewritten within about 200 ms.
                if (lockFile.lastModified() > lastModifiedTime) {
                    try {
                        // Back-dates the stamp by two seconds and cuts it to whole seconds, so the
                        // value survives file systems that store whole-second times and the test
                        // above stays exact. Example: now 10,500 ms gives 8,500, then 8,000.
                        lastModifiedTime = System.currentTimeMillis() - 2000;
                        lastModifiedTime /= 1000;
                        lastModifiedTime *= 1000;
                        FileLockSingleInstanceApp.writePortNumber(lockFile, portNumber);
                        lockFile.setLastModified(lastModifiedTime);
                    } catch (IOException ex) {
                        log.warn("Error writing lock file", ex);
                    }
                }
                try {
                    // Also bounds how long shutdown's join waits, since shouldStop is only checked
                    // once per pass.
                    Thread.sleep(200);
                } catch (InterruptedException ex) {
                    log.error("File lock writer thread interrupted, exiting");
                    return;
                }
            }
        }

        public void shutdown() throws InterruptedException {
            synchronized (this) {
                shouldStop = true;
            }
            join();
        }
    }

    private static class ServerThread extends Thread {

        private final ISingleInstanceApp app;
        private final ServerSocket serverSocket;
        private boolean shouldStop = false;
        /**
         * Lets shutdown know whether the thread is blocked in accept and needs the socket closed
         * to wake.
         */
        private boolean inAccept = false;

        public ServerThread(ISingleInstanceApp app, ServerSocket serverSocket) {
            this.app = app;
            this.serverSocket = serverSocket;
            try {
                setDaemon(true);
            } catch (SecurityException ex) {
                // ignore
            }
        }

        @Override
        public void run() {
            for (;;) {
                try {
                    synchronized (this) {
                        if (shouldStop) {
                            return;
                        }
                        inAccept = true;
                    }
                    Socket clientSocket;
                    try {
                        clientSocket = serverSocket.accept();
                    } finally {
                        synchronized (this) {
                            inAccept = false;
                        }
                    }
                    // Each client gets its own thread, so a long app.run for one caller does not
                    // stop new connections being accepted.
                    new ServerConnectionThread(app, clientSocket).start();
                } catch (IOException ex) {
                    log.warn("Error accepting new connection", ex);
                } catch (SecurityException ex) {
                    log.error("Error accepting new connection", ex);
                    return;
                }
            }
        }

        public void shutdown() throws InterruptedException {
            synchronized (this) {
                shouldStop = true;
                if (inAccept) {
                    interrupt();
                    // accept() does not react to interrupts, closing the socket unblocks it
                    try {
                        serverSocket.close();
                    } catch (IOException ex) {
                        // ignore
                    }
                }
            }
            join();
        }

    }

    private static class ServerConnectionThread extends Thread {

        private final ISingleInstanceApp app;
        private final Socket socket;

        public ServerConnectionThread(ISingleInstanceApp app, Socket socket) {
            this.app = app;
            this.socket = socket;
        }

        @Override
        public void run() {
            try {
                DataInputStream din = new DataInputStream(socket.getInputStream());
                DataOutputStream dout = new DataOutputStream(socket.getOutputStream());
                try {
                    int numberOfArgs = din.readInt();
                    // A count of zero is allowed and gives an empty args array.
                    if (numberOfArgs < 0) {
                        throw new IOException("Invalid number of arguments: " + numberOfArgs);
                    }
                    List<String> argList = new ArrayList<>();
                    for (int i = 0; i < numberOfArgs; i++) {
                        argList.add(din.readUTF());
                    }
                    String[] args = argList.toArray(new String[0]);
                    app.run(args);
                    // Written only after app.run returns, so the calling process stays blocked
                    // until the work is done.
                    dout.writeInt(0);
                } catch (Throwable ex) {
                    dout.writeInt(1);
                    dout.writeUTF(ex.getClass().getName());
                    String s = ex.getMessage();
                    // writeUTF cannot send null, so a missing message goes as an empty string.
                    if (s == null) {
                        s = "";
                    }
                    dout.writeUTF(s);
                }
            } catch (IOException ex) {
                log.warn("Error communicating to client", ex);
            } finally {
                try {
                    socket.close();
                } catch (IOException ex) {
                    log.warn("Error closing client socket", ex);
                }
            }
        }

    }

}
