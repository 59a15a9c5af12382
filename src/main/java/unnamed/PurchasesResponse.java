/*
 * Two result pages, one of content series and one of contents.
 */
package unnamed;

import java.io.Serializable;

public final class PurchasesResponse implements Serializable {
	public ContentSeriesPageResponse contentSeries;
	public ContentListResponse contents;
}
