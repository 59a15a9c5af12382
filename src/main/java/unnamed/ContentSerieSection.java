/*
 * Home section holding a titled page of content series and a click URL; its index comes from
 * Section.
 */
package unnamed;

import java.io.Serializable;

public final class ContentSerieSection extends Section implements Serializable {
    public String title;
    public ContentSeriesPageResponse pagedContentSeries;
    public String clickUrl;
}
