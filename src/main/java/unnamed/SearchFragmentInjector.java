/*
 * Dagger members injector for SearchRecyclerListFragment. create stores a font manager provider
 * and a content repository provider, and injectMembers writes one value from each into the
 * fragment's directly assigned fields. The asserts check for null only with assertions enabled.
 */
package unnamed;

import com.evtedor.wordcup.ui.recycler.fragment.SearchRecyclerListFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchFragmentInjector implements MembersInjector<SearchRecyclerListFragment> {
  private final Provider<FontManager> fontManagerProvider;
  private final Provider<ContentRepository> contentRepositoryProvider;

  private SearchFragmentInjector(
      Provider<FontManager> fontManagerProvider,
      Provider<ContentRepository> contentRepositoryProvider) {
    assert fontManagerProvider != null;
    this.fontManagerProvider = fontManagerProvider;
    assert contentRepositoryProvider != null;
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  @Override
  public void injectMembers(SearchRecyclerListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fontManager = fontManagerProvider.get();
    // pageListener comes from the content repository provider; SearchItemListener calls
    // showPurchaseDialog on it for unpurchased items.
    instance.pageListener = contentRepositoryProvider.get();
  }

  public static MembersInjector<SearchRecyclerListFragment> create(
      Provider<FontManager> fontManagerProvider,
      Provider<ContentRepository> contentRepositoryProvider) {
    return new SearchFragmentInjector(fontManagerProvider, contentRepositoryProvider);
  }
}
