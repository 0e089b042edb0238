// Stand-in for the app store's details pages, which can't be had here: a small local HTTP server.
// Run: java -cp target/classes store.StoreServer PORT FILE, FILE holding package=version lines; then
// point the app at it with -Dstore.url=http://127.0.0.1:PORT/store/apps/details?id=
package store;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class StoreServer {

    /**
     * Serves, on 127.0.0.1:port (0 for a free one), a details page with the version of each listed
     * package, and 404 for any other.
     */
    public static HttpServer start(int port, Map<String, String> versions) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/store/apps/details", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            String version = query == null ? null : versions.get(query.replaceFirst("^id=", ""));
            byte[] page = ("<html><body><div itemprop=\"softwareVersion\"> " + version + " </div></body></html>")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(version == null ? 404 : 200, version == null ? -1 : page.length);
            if (version != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(page);
                }
            }
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        Map<String, String> versions = new HashMap<>();
        for (String line : Files.readAllLines(Paths.get(args[1]))) {
            String[] pair = line.split("=", 2);
            if (pair.length == 2)
                versions.put(pair[0].trim(), pair[1].trim());
        }
        HttpServer server = start(Integer.parseInt(args[0]), versions);
        System.out.println("store stand-in on http://127.0.0.1:" + server.getAddress().getPort() + "/store/apps/details?id=");
    }
}
