package unnamed;

import com.evtedor.wordcup.ui.fragments.ContentFragment;

/**
 * Fills five fields of a ContentFragment from its providers; each call to a() reads every provider
 * once more.
 */
public final class ContentFragmentMembersInjector implements dmx<ContentFragment> {
  private final dun<FontManager> helperProvider;
  private final dun<ContentSerieApi> presenterProvider;
  private final dun<CommentDialogLauncher> navigatorProvider;
  private final dun<AuthenticatedRequester> trackerProvider;
  private final dun<ContentRepository> shareHelperProvider;

  private ContentFragmentMembersInjector(
      dun<FontManager> helperProvider,
      dun<ContentSerieApi> presenterProvider,
      dun<CommentDialogLauncher> navigatorProvider,
      dun<AuthenticatedRequester> trackerProvider,
      dun<ContentRepository> shareHelperProvider) {  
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

  public static dmx<ContentFragment> create(
      dun<FontManager> helperProvider, 
      dun<ContentSerieApi> presenterProvider, 
      dun<CommentDialogLauncher> navigatorProvider, 
      dun<AuthenticatedRequester> trackerProvider, 
      dun<ContentRepository> shareHelperProvider) {  
    // Only way to build one, since the constructor is private.
    return new ContentFragmentMembersInjector(
        helperProvider, presenterProvider, navigatorProvider, trackerProvider, shareHelperProvider);
  }

  @Override
  public final void a(ContentFragment instance) {  
    // A null target fails at once with a message, before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this fixed order; a provider that throws leaves the later fields unset.
    instance.helper = helperProvider.a();
    instance.presenter = presenterProvider.a();
    instance.navigator = navigatorProvider.a();
    instance.tracker = trackerProvider.a();
    instance.shareHelper = shareHelperProvider.a();
  }
}
