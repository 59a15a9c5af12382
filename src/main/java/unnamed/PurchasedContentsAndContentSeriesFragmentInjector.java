/*
 * Dagger members injector for PurchasedContentsAndContentSeriesRecyclerListFragment. create keeps
 * a font manager provider and a content repository provider, and injectMembers copies one value
 * from each into the fragment's fields. The fields are written directly, so they must stay visible
 * to this class.
 */
package unnamed;

import com.evtedor.wordcup.ui.recycler.fragment.PurchasedContentsAndContentSeriesRecyclerListFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PurchasedContentsAndContentSeriesFragmentInjector implements MembersInjector<PurchasedContentsAndContentSeriesRecyclerListFragment> {
  private final Provider<FontManager> fontManagerProvider;
  private final Provider<ContentRepository> contentRepositoryProvider;

  /**
   * Asserts only run with assertions enabled; a null provider otherwise fails at get().
   */
  private PurchasedContentsAndContentSeriesFragmentInjector(
      Provider<FontManager> fontManagerProvider,
      Provider<ContentRepository> contentRepositoryProvider) {
    assert fontManagerProvider != null;
    this.fontManagerProvider = fontManagerProvider;
    assert contentRepositoryProvider != null;
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  @Override
  public void injectMembers(PurchasedContentsAndContentSeriesRecyclerListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fontManager = fontManagerProvider.get();
    // subscriptionManager comes from the content repository provider. This fragment's action and
    // item listeners call showPurchaseDialog on it.
    instance.subscriptionManager = contentRepositoryProvider.get();
  }

  public static MembersInjector<PurchasedContentsAndContentSeriesRecyclerListFragment> create(
      Provider<FontManager> fontManagerProvider,
      Provider<ContentRepository> contentRepositoryProvider) {
    return new PurchasedContentsAndContentSeriesFragmentInjector(
        fontManagerProvider, contentRepositoryProvider);
  }
}
