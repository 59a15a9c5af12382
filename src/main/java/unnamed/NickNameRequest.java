/*
 * Request body holding a single nickname string.
 */
package unnamed;

public final class NickNameRequest {
    private String nickName;

    public NickNameRequest(String nickName) {
        this.nickName = nickName;
    }
}
