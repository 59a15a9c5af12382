/*
 * Dagger members injector for PurchasedContentSeriesRecyclerListFragment. create stores a font
 * manager provider and a content repository provider, and injectMembers writes one value from each
 * into the fragment. The fields are assigned directly, so they must stay visible to this class.
 */
package unnamed;

import com.evtedor.wordcup.ui.recycler.fragment.PurchasedContentSeriesRecyclerListFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PurchasedContentSeriesFragmentInjector implements MembersInjector<PurchasedContentSeriesRecyclerListFragment> {
  private final Provider<FontManager> fontManagerProvider;
  private final Provider<ContentRepository> contentRepositoryProvider;

  /**
   * Asserts guard against null providers only with assertions enabled; otherwise the failure
   * appears at get().
   */
  private PurchasedContentSeriesFragmentInjector(
      Provider<FontManager> fontManagerProvider,
      Provider<ContentRepository> contentRepositoryProvider) {
    assert fontManagerProvider != null;
    this.fontManagerProvider = fontManagerProvider;
    assert contentRepositoryProvider != null;
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  @Override
  public void injectMembers(PurchasedContentSeriesRecyclerListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fontManager = fontManagerProvider.get();
    // subscriptionManager is filled from the content repository provider.
    instance.subscriptionManager = contentRepositoryProvider.get();
  }

  public static MembersInjector<PurchasedContentSeriesRecyclerListFragment> create(
      Provider<FontManager> fontManagerProvider,
      Provider<ContentRepository> contentRepositoryProvider) {
    return new PurchasedContentSeriesFragmentInjector(fontManagerProvider, contentRepositoryProvider);
  }
}
