/*
 * Serializable, so comments can travel in a Bundle or Intent extra. The constructor sets all four
 * public fields, and submitDate stays the text it was given.
 */
package unnamed;

import java.io.Serializable;

/**
 * One comment on a content series.
 */
public final class ContentSerieCommentItem implements Serializable {
    public Integer id;
    public String nickName;
    public String text;
    public String submitDate;

    public ContentSerieCommentItem(Integer id, String nickName, String text, String submitDate) {
        this.id = id;
        this.nickName = nickName;
        this.text = text;
        this.submitDate = submitDate;
    }
}
