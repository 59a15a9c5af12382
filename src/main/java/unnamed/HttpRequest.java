/*
 * Mutable record shared by the caller and the executor. url, params, method, headers and output
 * are inputs, while contentLength, expectedCrc, responseCode, errorMessage, exception and the
 * response headers are filled in during the run.
 */
package unnamed;

import java.io.File;
import java.io.OutputStream;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

public final class HttpRequest
{
    public long contentLength;
    public long expectedCrc;
    public File file;
    public OutputStream output;
    public String errorMessage;
    public Throwable exception;
    public boolean acceptGzip;
    public String url;
    public Map<String, Object> params;
    public long rangeStart;
    public int responseCode;
    public Map<String, String> headers;
    public SSLSocketFactory sslSocketFactory;
    public HttpMethod method;
    
    {
        // rangeStart -1 means no byte range; the method default here is replaced by the
        // constructor argument.
        method = HttpMethod.POST;
        rangeStart = -1L;
    }
    
    public HttpRequest(final String url, final Map<String, Object> params, final HttpMethod method) {
        this.url = url;
        this.params = params;
        this.method = method;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Identity is url, params and method only; the response fields are ignored.
        return o instanceof HttpRequest && ((HttpRequest)o).url.equals(this.url) && ((HttpRequest)o).params.equals(this.params) && ((HttpRequest)o).method.equals(this.method);
    }
}
