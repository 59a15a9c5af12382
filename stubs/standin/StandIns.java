/*
 * Starts the stand-ins for the outside servers the app talks to, all on one local HTTP server: the app's backend
 * (BackendServer: /api/..., /ws/androidpublisher/..., /media/...) and the in-app store's server (StoreServer:
 * /ws/inApp2/, /ws/mtn/, /ws/account/, /ws/factor/, /ws/analytics/). Point the app at it with the system property
 * wordcup.server=http://127.0.0.1:PORT.
 */
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;

public final class StandIns {

    /** The backend of the server started last (for a test's hooks: lastOtp, expireTokens, finishMatch...). */
    public static BackendServer backend;

    /** The store of the server started last (for a test's hooks: lastSmsCode, addPurchase...). */
    public static StoreServer store;

    private StandIns() {
    }

    /** Starts the stand-ins on 127.0.0.1:port (0 = a free port) and returns the started server. */
    public static HttpServer start(int port) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            backend = new BackendServer();
            backend.register(server);
            store = new StoreServer();
            store.register(server);
            server.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Runs the stand-ins on the port given as args[0] (0 or none = a free port) until the process is stopped. */
    public static void main(String[] args) {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("[standin] listening on http://127.0.0.1:" + server.getAddress().getPort());
    }
}
