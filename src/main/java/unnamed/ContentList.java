/*
 * One public field and no behaviour; readers take the token as it was set, without checks.
 */
package unnamed;

/**
 * Body of the token refresh reply: the new access token.
 */
public class ContentList {
    public String token;
}
