/*
 * Request body holding a single free-text string.
 */
package unnamed;

public final class TextRequest {
    private String text;

    public TextRequest(String text) {
        this.text = text;
    }
}
