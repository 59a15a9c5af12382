/*
 * Dagger members injector for NewsRecyclerListFragment that fills only the fragment's font manager
 * field from a single provider. The asserts check for null only when assertions are enabled.
 */
package unnamed;

import com.evtedor.wordcup.ui.recycler.fragment.NewsRecyclerListFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NewsFragmentInjector implements MembersInjector<NewsRecyclerListFragment> {
  private final Provider<FontManager> fontManagerProvider;

  private NewsFragmentInjector(Provider<FontManager> fontManagerProvider) {
    assert fontManagerProvider != null;
    this.fontManagerProvider = fontManagerProvider;
  }

  @Override
  public void injectMembers(NewsRecyclerListFragment instance) {
    // A null fragment is rejected before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fontManager = fontManagerProvider.get();
  }

  public static MembersInjector<NewsRecyclerListFragment> create(
      Provider<FontManager> fontManagerProvider) {
    return new NewsFragmentInjector(fontManagerProvider);
  }
}
