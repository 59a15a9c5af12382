/*
 * Search results split into pages of content series, contents and categories.
 */
package unnamed;

import java.io.Serializable;

public final class SearchResult implements Serializable {
	public ContentSeriesPageResponse contentSeries;
	public ContentListResponse contents;
	public CategoryPageResponse categories;
}
