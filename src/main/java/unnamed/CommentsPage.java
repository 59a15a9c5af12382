/*
 * One page of comments with the current page and total page count; count and pageSize are private.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public final class CommentsPage implements Serializable {
	public List<Comment> items;
	private int count;
	public int totalPage;
	public int page;
	private int pageSize;
}
