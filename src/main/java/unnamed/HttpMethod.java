/*
 * Request verbs; HttpExecutor accepts only POST and throws for GET.
 */
package unnamed;

public enum HttpMethod
{
    POST,
    GET;
}
