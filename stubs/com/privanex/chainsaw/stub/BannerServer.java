// Stand-in for the house-banner file server (AdBannerManager.adBaseUrl): serves given files over HTTP on this machine.
package com.privanex.chainsaw.stub;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

public final class BannerServer {
    private static HttpServer server;

    /**
     * Starts serving the files (name relative to the base URL, "" for the base URL itself, to
     * their bytes) on 127.0.0.1 at a free port, stopping any earlier server; unknown names give
     * 404. Returns the base URL, ending in "/".
     */
    public static synchronized String start(Map<String, byte[]> files) throws IOException {
        stop();
        Map<String, byte[]> served = new HashMap<>(files);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = served.get(exchange.getRequestURI().getPath().substring(1));
            exchange.sendResponseHeaders(body == null ? HttpURLConnection.HTTP_NOT_FOUND : HttpURLConnection.HTTP_OK, body == null ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (body != null) {
                    out.write(body);
                }
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }
}
