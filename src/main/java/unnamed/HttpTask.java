/*
 * HTTP layer over Executable: it holds the open connection so cleanup can disconnect it, and it
 * copies the response headers onto the request.
 */
package unnamed;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class HttpTask extends Executable
{
    protected HttpURLConnection connection;
    /**
     * Shared by all tasks; HttpExecutor reads it to choose the Connection header.
     */
    protected static boolean keepAlive;
    
    public HttpTask(final HttpRequest httpRequest, final RequestListener requestListener) {
        super(httpRequest, requestListener);
    }
    
    protected final void storeResponseHeaders(final HttpURLConnection httpURLConnection) {
        // A non-empty download-crc header is parsed as a decimal long into expectedCrc, which
        // verifyChecksum checks against; a non-numeric value throws NumberFormatException.
        final String headerField = httpURLConnection.getHeaderField("download-crc");
        if (headerField != null && headerField.length() > 0) {
            this.request.expectedCrc = Long.parseLong(headerField);
        }
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        final Map<String, List<String>> headerFields = httpURLConnection.getHeaderFields();
        for (final String s : headerFields.keySet()) {
            // HttpURLConnection lists the status line under a null key, which is skipped; names
            // are lowercased and only the first value of each is kept.
            if (s != null) {
                hashMap.put(s.toLowerCase(), headerFields.get(s).get(0));
            }
        }
        this.request.headers = hashMap;
    }
    
    @Override
    protected final void cleanup() {
        try {
            // Disconnect failures are ignored so cleanup never replaces the run's own outcome.
            if (this.connection != null) {
                this.connection.disconnect();
            }
        }
        catch (Exception ex) {}
    }
}
