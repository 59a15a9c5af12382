package unnamed;

import com.evtedor.wordcup.ui.fragments.ContentFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills five fields of a ContentFragment from its providers; each call to injectMembers() reads every provider
 * once more.
 */
public final class ContentFragmentMembersInjector implements MembersInjector<ContentFragment> {
  private final Provider<FontManager> helperProvider;
  private final Provider<ContentSerieApi> presenterProvider;
  private final Provider<CommentDialogLauncher> navigatorProvider;
  private final Provider<AuthenticatedRequester> trackerProvider;
  private final Provider<ContentRepository> shareHelperProvider;

  private ContentFragmentMembersInjector(
      Provider<FontManager> helperProvider,
      Provider<ContentSerieApi> presenterProvider,
      Provider<CommentDialogLauncher> navigatorProvider,
      Provider<AuthenticatedRequester> trackerProvider,
      Provider<ContentRepository> shareHelperProvider) {  
    // Asserts run only with assertions enabled, so a null provider otherwise surfaces later, at
    // injection time.
    assert helperProvider != null;
    this.helperProvider = helperProvider;  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;  
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;  
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;  
    assert shareHelperProvider != null;
    this.shareHelperProvider = shareHelperProvider;  
  }

  public static MembersInjector<ContentFragment> create(
      Provider<FontManager> helperProvider, 
      Provider<ContentSerieApi> presenterProvider, 
      Provider<CommentDialogLauncher> navigatorProvider, 
      Provider<AuthenticatedRequester> trackerProvider, 
      Provider<ContentRepository> shareHelperProvider) {  
    // Only way to build one, since the constructor is private.
    return new ContentFragmentMembersInjector(
        helperProvider, presenterProvider, navigatorProvider, trackerProvider, shareHelperProvider);
  }

  @Override
  public final void injectMembers(ContentFragment instance) {  
    // A null target fails at once with a message, before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this fixed order; a provider that throws leaves the later fields unset.
    instance.helper = helperProvider.get();
    instance.presenter = presenterProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.tracker = trackerProvider.get();
    instance.shareHelper = shareHelperProvider.get();
  }
}
