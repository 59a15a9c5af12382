/*
 * Dagger members injector for BookmarkRecyclerListFragment. It keeps three providers given to
 * create and copies one object from each into the fragment's fields when injectMembers runs. The
 * fields are assigned directly, so they must stay visible to this class, and each value is fetched
 * anew on every injection.
 */
package unnamed;

import com.evtedor.wordcup.ui.recycler.fragment.BookmarkRecyclerListFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BookmarkFragmentInjector implements MembersInjector<BookmarkRecyclerListFragment> {
  private final Provider<FontManager> fontManagerProvider;
  private final Provider<AuthenticatedRequester> authenticatedRequesterProvider;
  private final Provider<ContentRepository> contentRepositoryProvider;

  /**
   * The asserts only fire with assertions enabled. Otherwise a null provider is kept and surfaces
   * as a NullPointerException at its get() during injection.
   */
  private BookmarkFragmentInjector(
      Provider<FontManager> fontManagerProvider,
      Provider<AuthenticatedRequester> authenticatedRequesterProvider,
      Provider<ContentRepository> contentRepositoryProvider) {
    assert fontManagerProvider != null;
    this.fontManagerProvider = fontManagerProvider;
    assert authenticatedRequesterProvider != null;
    this.authenticatedRequesterProvider = authenticatedRequesterProvider;
    assert contentRepositoryProvider != null;
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  @Override
  public void injectMembers(BookmarkRecyclerListFragment instance) {
    // A null fragment is rejected before any provider is asked for a value, so no get() runs for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fontManager = fontManagerProvider.get();
    // bookmarkStore takes the authenticated requester, and contentRepository below takes the content
    // repository.
    instance.bookmarkStore = authenticatedRequesterProvider.get();
    instance.contentRepository = contentRepositoryProvider.get();
  }

  /**
   * The constructor is private, so this static factory is the only way to build the injector.
   */
  public static MembersInjector<BookmarkRecyclerListFragment> create(
      Provider<FontManager> fontManagerProvider,
      Provider<AuthenticatedRequester> authenticatedRequesterProvider,
      Provider<ContentRepository> contentRepositoryProvider) {
    return new BookmarkFragmentInjector(
        fontManagerProvider, authenticatedRequesterProvider, contentRepositoryProvider);
  }
}
