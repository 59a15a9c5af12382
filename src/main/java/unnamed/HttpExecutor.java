/*
 * Sends a request as an HTTP POST with a JSON body over HttpURLConnection and hands Executable the
 * response stream. openStream rejects range requests and GET. openConnection configures the
 * connection, writes the body and records the response headers and status. It then returns the
 * body stream, unzipped when the server sent gzip, or stores the error body and returns null. The
 * connection is kept in the inherited field so cleanup can disconnect it.
 */
package unnamed;

import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;

public final class HttpExecutor extends HttpTask
{
    private InputStream openConnection(final HttpRequest request) {
        try {
            final URL url = new URL(request.url);
            // Kept in the inherited field so HttpTask.cleanup can disconnect it once run finishes.
            connection = (HttpURLConnection)url.openConnection();
            if ("https".equals(url.getProtocol()) && request.sslSocketFactory != null) {
                ((HttpsURLConnection)connection).setSSLSocketFactory(request.sslSocketFactory);
            }
            // Both connecting and reading time out after 30000 ms.
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            connection.setInstanceFollowRedirects(true);
            connection.setRequestMethod("POST");
            String acceptEncoding;
            // Only a request that accepts gzip advertises it; run later reads acceptGzip to decide
            // how to judge the length.
            if (request.acceptGzip) {
                acceptEncoding = "gzip, deflate";
            }
            else {
                acceptEncoding = "deflate";
            }
            connection.setRequestProperty("Accept-Encoding", acceptEncoding);
            connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            connection.setDoInput(true);
            connection.setUseCaches(false);
            String connectionHeader;
            // keepAlive is static in HttpTask, so every request picks this header the same way.
            if (HttpExecutor.keepAlive) {
                connectionHeader = "Keep-Alive";
            }
            else {
                connectionHeader = "close";
            }
            connection.setRequestProperty("Connection", connectionHeader);
            connection.setRequestProperty("User-Agent", "Melsafen/Mobile FW");
            // Caller headers are set after the defaults, so a caller header with the same name
            // replaces the default value.
            if (request.headers != null) {
                for (final String name : request.headers.keySet()) {
                    connection.setRequestProperty(name, request.headers.get(name));
                }
            }
            if (request.params != null) {
                // Only the "param" entry is sent, and it must be a JsonPayload; otherwise the cast
                // throws and the request takes the exception path.
                final JsonPayload jsonPayload = (JsonPayload)request.params.get("param");
                if (jsonPayload != null) {
                    connection.setDoOutput(true);
                    final OutputStreamWriter outputStreamWriter = new OutputStreamWriter(connection.getOutputStream(), "UTF-8");
                    // The prefix, when present, is written just before the body, and both go out
                    // as UTF-8.
                    if (jsonPayload.prefix != null) {
                        outputStreamWriter.write(jsonPayload.prefix);
                    }
                    outputStreamWriter.write(jsonPayload.body);
                    outputStreamWriter.flush();
                    outputStreamWriter.close();
                }
            }
            final int responseCode = connection.getResponseCode();
            // This also replaces request.headers with the response headers and may set expectedCrc
            // from them.
            this.storeResponseHeaders(connection);
            if (responseCode == 200) {
                // getContentLength returns -1 when the server sends no length, which run treats as
                // unknown.
                request.contentLength = connection.getContentLength();
                if ("gzip".equals(connection.getContentEncoding())) {
                    return new GZIPInputStream(connection.getInputStream());
                }
                // A plain body clears acceptGzip so that run compares the byte count with
                // contentLength.
                request.acceptGzip = false;
                return connection.getInputStream();
            }
            // A non-200 response falls through: the code is stored and the error body becomes
            // errorMessage.
            request.responseCode = responseCode;
        }
        catch (Exception ex) {
            // Failures are recorded on the request and rethrown unchecked, which Executable.run
            // catches.
            request.errorMessage = String.valueOf(ex);
            throw new RuntimeException(ex);
        }
        try {
            request.errorMessage = this.readToString(connection.getErrorStream());
        }
        catch (Exception ex) {}
        // Null tells run to report FAILED.
        return null;
    }
    
    @Override
    protected final InputStream openStream(final HttpRequest request) {
        // These throw, and Executable.run catches the exception.
        if (request.rangeStart != -1L) {
            throw new RuntimeException("Not Implemented");
        }
        if (HttpMethod.GET.equals(request.method)) {
            throw new RuntimeException("Not Implemented");
        }
        return this.openConnection(request);
    }
    
    public HttpExecutor(final HttpRequest httpRequest, final RequestListener requestListener) {
        super(httpRequest, requestListener);
    }
}
