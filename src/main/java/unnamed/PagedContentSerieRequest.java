/*
 * Request for one page of the given series ids; the page size and page number are stored as
 * passed, with no checks.
 */
package unnamed;

import java.util.List;

public final class PagedContentSerieRequest {
  public List<String> ContentSerieIdList;
  public int PageSize;
  public int Page;

  public PagedContentSerieRequest(List<String> ContentSerieIdList, int PageSize, int Page) {
    this.ContentSerieIdList = ContentSerieIdList;
    this.PageSize = PageSize;
    this.Page = Page;
  }
}
