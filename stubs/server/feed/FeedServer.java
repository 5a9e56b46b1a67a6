// Stand-in for the app's remote config and promo feed server (test code): serves the files of a
// folder over HTTP on 127.0.0.1 using only the JDK's built-in HttpServer.
package feed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class FeedServer {
    private final int port;
    private final File folder;
    private HttpServer server;

    public FeedServer(int port, File folder) {
        this.port = port;
        this.folder = folder;
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(1);
        File file = new File(folder, name);
        boolean found = !name.isEmpty() && !name.contains("..") && file.isFile();
        byte[] body = found ? Files.readAllBytes(file.toPath()) : "not found\n".getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", found ? contentType(name) : "text/plain");
        exchange.sendResponseHeaders(found ? 200 : 404, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String contentType(String name) {
        if (name.endsWith(".json")) {
            return "application/json";
        } else if (name.endsWith(".png")) {
            return "image/png";
        } else if (name.endsWith(".html")) {
            return "text/html";
        }
        return "application/octet-stream";
    }

    public static void main(String[] args) throws IOException {
        File folder = new File(args.length > 0 ? args[0] : "stubs/feed");
        FeedServer server = new FeedServer(8765, folder);
        server.start();
        System.out.println("Feed server listening on http://127.0.0.1:8765/ serving " + folder.getAbsolutePath());
    }
}
