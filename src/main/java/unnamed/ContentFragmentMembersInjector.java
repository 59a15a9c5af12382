/*
 * Dependency injection for ContentFragment. create() wraps five providers, and injectMembers()
 * writes one value from each provider into the fragment's fields. The fragment must therefore
 * expose those fields and be passed in before it uses them.
 */
package unnamed;

import com.evtedor.wordcup.ui.fragments.ContentFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills five fields of a ContentFragment from its providers; each call to injectMembers() reads every provider
 * once more.
 */
public final class ContentFragmentMembersInjector implements MembersInjector<ContentFragment> {
  private final Provider<FontManager> fontManagerProvider;
  private final Provider<ContentSerieApi> presenterProvider;
  private final Provider<CommentDialogLauncher> commentDialogLauncherProvider;
  private final Provider<AuthenticatedRequester> bookmarkRequesterProvider;
  private final Provider<ContentRepository> contentRepositoryProvider;

  private ContentFragmentMembersInjector(
      Provider<FontManager> fontManagerProvider,
      Provider<ContentSerieApi> presenterProvider,
      Provider<CommentDialogLauncher> commentDialogLauncherProvider,
      Provider<AuthenticatedRequester> bookmarkRequesterProvider,
      Provider<ContentRepository> contentRepositoryProvider) {  
    // The asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, at get() inside injectMembers().
    assert fontManagerProvider != null;
    this.fontManagerProvider = fontManagerProvider;  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;  
    assert commentDialogLauncherProvider != null;
    this.commentDialogLauncherProvider = commentDialogLauncherProvider;  
    assert bookmarkRequesterProvider != null;
    this.bookmarkRequesterProvider = bookmarkRequesterProvider;  
    assert contentRepositoryProvider != null;
    this.contentRepositoryProvider = contentRepositoryProvider;  
  }

  /**
   * This is the only way to build the injector, since the constructor is private; the argument
   * order must match the constructor's.
   */
  public static MembersInjector<ContentFragment> create(
      Provider<FontManager> fontManagerProvider, 
      Provider<ContentSerieApi> presenterProvider, 
      Provider<CommentDialogLauncher> commentDialogLauncherProvider, 
      Provider<AuthenticatedRequester> bookmarkRequesterProvider, 
      Provider<ContentRepository> contentRepositoryProvider) {  
    return new ContentFragmentMembersInjector(
        fontManagerProvider, presenterProvider, commentDialogLauncherProvider, bookmarkRequesterProvider, contentRepositoryProvider);
  }

  @Override
  public final void injectMembers(ContentFragment instance) {  
    // Rejected up front, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are read in field order; if one get() throws, the fields set before it stay set
    // and the ones after it keep their old values.
    instance.fontManager = fontManagerProvider.get();
    instance.presenter = presenterProvider.get();
    instance.commentDialogLauncher = commentDialogLauncherProvider.get();
    // The AuthenticatedRequester value lands in the bookmarkRequester field.
    instance.bookmarkRequester = bookmarkRequesterProvider.get();
    instance.contentRepository = contentRepositoryProvider.get();
  }
}
