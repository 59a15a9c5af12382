/*
 * Pages through search results for the query. loadPage sends the query, page number and page size
 * to the GeneralApi. onSuccess flattens the contents, content series and categories in the
 * response, in that order, into one mixed list for the listener. Only the contents counters decide
 * whether more pages remain.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SearchResultPage extends PagedCollection<ListItem2> implements ResultCallback {
  private Object extra;
  /**
   * Public and read on every loadPage, so changing it affects the next page request.
   */
  public String query;
  public ContentFilterType filters;

  public GeneralApi repository;

  @Override
  public final int getItemViewType(int position) {
    // Rows mix ContentItem, CardItem and ProductItem, so each one reports its own view type.
    return items.get(position).getViewType();
  }

  @Override
  public final void loadPage() {
    loading = true;
    repository.search(query, pageNumber, pageSize, extra, this);
  }

  @Override
  public final void onSuccess(Object value) {

    final SearchResult response = (SearchResult) value;

    if (listener != null) {
      // A missing contents block ends paging; otherwise page 2 of 5 keeps paging open and page 5
      // of 5 ends it.
      endOfList = response.contents == null || response.contents.page >= response.contents.totalPage;
      List<ListItem2> items = new ArrayList<>();

      List<ContentSummary> contentList = response.contents != null ? response.contents.items : null;
      if (contentList != null) {
        for (ContentSummary content : contentList) {
          items.add(new ContentItem(content.id, content.contentSerieId, content.title
                  , content.imageUrl, content.duration, content.producer, content.purchaseKeyword, content.purchaseNotice, content.isPurchased));
        }
      }

      // Series and categories are appended on every page where the server returns them, whatever
      // the contents counters say.
      List<ContentSerieCancelResult> contentSeriesList = response.contentSeries != null ? response.contentSeries.items : null;
      if (contentSeriesList != null) {
        for (ContentSerieCancelResult contentSerie : contentSeriesList) {
          items.add(new CardItem(contentSerie));
        }
      }

      List<Category> categoriesList = response.categories != null ? response.categories.items : null;
      if (categoriesList != null) {
        for (Category category : categoriesList) {
          List<ContentSeriesItem> subCategories = new ArrayList<>();
          // The size check keeps the get(size - 1) below from reading an empty list; a category
          // with no sub categories gets an empty list.
          if (category.subCategories != null && category.subCategories.size() > 0) {
            for (Category subCategory : category.subCategories) {
              subCategories.add(new ContentSeriesItem(subCategory.id,
                      subCategory.parentId, subCategory.title, subCategory.imageUrl, Boolean.FALSE));
            }
            // Mark the last sub category of the group
            subCategories.get(subCategories.size() - 1).last = Boolean.TRUE;
          }

          // Each category becomes one ProductItem that carries its sub categories and its series
          // and content counts.
          items.add(new ProductItem(category.id, category.parentId,
              category.title, category.imageUrl,
              subCategories, category.contentSerieCount, category.contentCount));
        }
      }

      listener.onLoaded(items);
    }
  }

  @Override
  public final void onError(Object value) {
    final ErrorResponse response = (ErrorResponse) value;
    if (listener != null) {
      listener.onError(response.translatedMessage);
      endOfList = false;
    }
  }

  @Override
  public final String getTitle() {
    return "Search Result";
  }

  public SearchResultPage(List<ListItem2> itemList, String query, ContentFilterType filters, Object param) {
    super(itemList);
    this.query = query;
    this.filters = filters;
    this.extra = param;
    this.dataInvalidated = false;
    this.getComponent().inject(this);
  }
}
