package za.co.zendevel.vp.stubs;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.jws.WebService;

import za.co.zendevel.vp.printclientuploader.uploader.ws.chunkarchive.Authentication;
import za.co.zendevel.vp.printclientuploader.uploader.ws.chunkarchive.AuthenticationFault;
import za.co.zendevel.vp.printclientuploader.uploader.ws.chunkarchive.ChunkArchive;
import za.co.zendevel.vp.printclientuploader.uploader.ws.chunkarchive.IndexValue;
import za.co.zendevel.vp.printclientuploader.uploader.ws.chunkarchive.InputOutput;
import za.co.zendevel.vp.printclientuploader.uploader.ws.chunkarchive.InputOutputFault;
import za.co.zendevel.vp.printclientuploader.uploader.ws.chunkarchive.InvalidArgument;
import za.co.zendevel.vp.printclientuploader.uploader.ws.chunkarchive.InvalidArgumentFault;

/**
 * STAND-IN ChunkArchive service: a chunked file is collected in memory, then archived to the
 * stand-in's archive folder with its index values.
 */
@WebService(endpointInterface = "za.co.zendevel.vp.printclientuploader.uploader.ws.chunkarchive.ChunkArchive",
        targetNamespace = "http://zendevel.co.za/vp/webservices/ChunkArchive/v1/", serviceName = "ChunkArchiveService",
        portName = "ChunkArchivePort")
public class ChunkArchiveStub implements ChunkArchive {
    private final StubServer server;
    private final Map<String, ByteArrayOutputStream> chunkedFiles = new ConcurrentHashMap<String, ByteArrayOutputStream>();

    public ChunkArchiveStub(StubServer server) {
        this.server = server;
    }

    private void checkSession(String call, String sessionId) throws AuthenticationFault {
        StubServer.log("ChunkArchive." + call);
        if (!server.isSessionValid(sessionId)) {
            throw new AuthenticationFault("Invalid session", new Authentication());
        }
    }

    private ByteArrayOutputStream getChunkedFile(String chunkId) throws InvalidArgumentFault {
        ByteArrayOutputStream data = chunkedFiles.get(chunkId);
        if (data == null) {
            throw new InvalidArgumentFault("No such chunked file: " + chunkId, new InvalidArgument());
        }
        return data;
    }

    @Override
    public String createChunkedFile(String sessionId) throws AuthenticationFault {
        checkSession("createChunkedFile", sessionId);
        String chunkId = UUID.randomUUID().toString();
        chunkedFiles.put(chunkId, new ByteArrayOutputStream());
        return chunkId;
    }

    @Override
    public void appendToChunkedFile(String sessionId, String chunkId, byte[] data) throws InvalidArgumentFault, AuthenticationFault {
        checkSession("appendToChunkedFile " + data.length + " bytes", sessionId);
        getChunkedFile(chunkId).write(data, 0, data.length);
    }

    @Override
    public long archiveChunkedFile(String sessionId, String chunkId, long nodeId, String contentType, String originalFileName,
            List<IndexValue> indexes) throws InvalidArgumentFault, AuthenticationFault, InputOutputFault {
        checkSession("archiveChunkedFile " + originalFileName + " node " + nodeId, sessionId);
        ByteArrayOutputStream file = getChunkedFile(chunkId);
        if (server.getNode(nodeId) == null) {
            throw new InvalidArgumentFault("No such node: " + nodeId, new InvalidArgument());
        }
        Map<String, String> values = new LinkedHashMap<String, String>();
        for (IndexValue iv : indexes) {
            values.put(iv.getIndexName(), iv.getIndexValue());
        }
        try {
            long id = server.archive(nodeId, contentType, originalFileName, values, file.toByteArray());
            chunkedFiles.remove(chunkId);
            return id;
        } catch (IOException e) {
            throw new InputOutputFault("Error archiving file: " + e, new InputOutput(), e);
        }
    }
}
