/*
 * Request body text with an optional prefix that HttpExecutor writes before it.
 */
package unnamed;

public final class JsonPayload
{
    public String prefix;
    public String body;
    
    {
        prefix = null;
    }
    
    public JsonPayload(final String body) {
        this.body = body;
    }
}
