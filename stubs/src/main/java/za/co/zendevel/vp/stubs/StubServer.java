package za.co.zendevel.vp.stubs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.xml.ws.Endpoint;

import org.apache.commons.io.IOUtils;

/**
 * STAND-IN for the document server, not the real one: a small SOAP server on this machine's
 * loopback that publishes the clients' own service interfaces (Auth, ZendeVel, PdfIndex,
 * ChunkArchive) with JAX-WS. One user and password are accepted; sessions, profiles and chunks are
 * kept in memory, each archived file is written with its index values to a folder, and each call
 * prints one line.
 */
public class StubServer {
    private final String username;
    private final String password;
    private final File archiveDirectory;
    private final Map<Long, Node> nodes = new LinkedHashMap<Long, Node>();
    private final Set<String> sessions = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
    private final AtomicLong nextArchiveId = new AtomicLong(1);

    /** One line of the node data file. */
    static class Node {
        final long id;
        final Long parentId;
        final String name;

        Node(long id, Long parentId, String name) {
            this.id = id;
            this.parentId = parentId;
            this.name = name;
        }
    }

    /**
     * @param nodeLines the node tree, one "id|parent id|name" a line; lines starting with # are
     *            skipped, and the node without a parent is the root
     */
    public StubServer(String username, String password, File archiveDirectory, List<String> nodeLines) {
        this.username = username;
        this.password = password;
        this.archiveDirectory = archiveDirectory;
        for (String line : nodeLines) {
            if (line.trim().isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] f = line.split("\\|", 3);
            long id = Long.parseLong(f[0].trim());
            nodes.put(id, new Node(id, f[1].trim().isEmpty() ? null : Long.valueOf(f[1].trim()), f[2].trim()));
        }
    }

    /** The node tree shipped with the stand-in. */
    public static List<String> defaultNodeLines() throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("nodes.txt")) {
            return IOUtils.readLines(in, StandardCharsets.UTF_8);
        }
    }

    /** Publishes the four services under http://127.0.0.1:port/webservices/. */
    public void start(int port) {
        String base = "http://127.0.0.1:" + port + "/webservices/";
        Endpoint.publish(base + "Auth/v2.0/Auth", new AuthStub(this));
        Endpoint.publish(base + "ZendeVel/v3.0/ZendeVel", new ZendeVelStub(this));
        Endpoint.publish(base + "PdfIndex/v4.0/PdfIndex", new PdfIndexStub(this));
        Endpoint.publish(base + "SOAP/ChunkArchive-v1.0", new ChunkArchiveStub(this));
        log("Stand-in listening on " + base + " (archive folder " + archiveDirectory.getAbsolutePath() + ")");
    }

    static void log(String line) {
        System.out.println("[stand-in] " + line);
    }

    /** Logs and returns the error for a service operation that no client calls. */
    static UnsupportedOperationException notOffered(String service, String call) {
        log(service + "." + call + " is not offered by the stand-in");
        return new UnsupportedOperationException(call + " is not offered by the stand-in");
    }

    /** Returns a new session id, or null when the user or password is wrong. */
    String login(String user, String pass) {
        if (!username.equals(user) || !password.equals(pass)) {
            return null;
        }
        String sessionId = UUID.randomUUID().toString();
        sessions.add(sessionId);
        return sessionId;
    }

    boolean isSessionValid(String sessionId) {
        return sessionId != null && sessions.contains(sessionId);
    }

    Node getRootNode() {
        for (Node n : nodes.values()) {
            if (n.parentId == null) {
                return n;
            }
        }
        throw new IllegalStateException("The node data has no root");
    }

    Node getNode(long id) {
        return nodes.get(id);
    }

    List<Node> getNodes() {
        return new ArrayList<Node>(nodes.values());
    }

    List<Node> getChildren(long parentId) {
        List<Node> retv = new ArrayList<Node>();
        for (Node n : nodes.values()) {
            if (n.parentId != null && n.parentId == parentId) {
                retv.add(n);
            }
        }
        return retv;
    }

    /**
     * Writes the file as "id-name" in the archive folder, and its node, content type and index
     * values to "id.properties" beside it.
     */
    long archive(long nodeId, String contentType, String fileName, Map<String, String> indexes, byte[] data) throws IOException {
        long id = nextArchiveId.getAndIncrement();
        if (!archiveDirectory.isDirectory() && !archiveDirectory.mkdirs()) {
            throw new IOException("Cannot create archive folder " + archiveDirectory);
        }
        String safeName = new File(fileName).getName();
        try (OutputStream out = new FileOutputStream(new File(archiveDirectory, id + "-" + safeName))) {
            out.write(data);
        }
        Properties props = new Properties();
        props.setProperty("node", nodes.get(nodeId).name);
        props.setProperty("contentType", contentType);
        props.setProperty("originalFileName", fileName);
        for (Map.Entry<String, String> e : indexes.entrySet()) {
            props.setProperty("index." + e.getKey(), e.getValue());
        }
        try (OutputStream out = new FileOutputStream(new File(archiveDirectory, id + ".properties"))) {
            props.store(out, "Archived by the server stand-in");
        }
        log("archived #" + id + " " + safeName + " (" + data.length + " bytes) in \"" + nodes.get(nodeId).name + "\" with " + indexes);
        return id;
    }

    /**
     * Arguments: user password [port] [archive folder]. The port defaults to 8088 and the folder
     * to stub-archive in the working directory.
     */
    public static void main(String[] args) throws IOException {
        if (args.length < 2) {
            System.err.println("Usage: StubServer <user> <password> [port, default 8088] [archive folder, default stub-archive]");
            System.exit(2);
        }
        int port = args.length > 2 ? Integer.parseInt(args[2]) : 8088;
        File archive = new File(args.length > 3 ? args[3] : "stub-archive");
        new StubServer(args[0], args[1], archive, defaultNodeLines()).start(port);
    }
}
