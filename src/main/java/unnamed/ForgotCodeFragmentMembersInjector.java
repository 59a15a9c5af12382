/*
 * Injects ForgotCodeActivationFragment: create() keeps two providers, and injectMembers() sets the
 * fragment's font manager and user session from them, reading them afresh on each call.
 */
package unnamed;

import com.evtedor.wordcup.ui.fragments.ForgotCodeActivationFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the font manager and user session on the code activation fragment.
 */
public final class ForgotCodeFragmentMembersInjector implements MembersInjector<ForgotCodeActivationFragment> {
  private final Provider<FontManager> fontManagerProvider;
  private final Provider<UserSession> userSessionProvider;

  private ForgotCodeFragmentMembersInjector(
      Provider<FontManager> fontManagerProvider,
      Provider<UserSession> userSessionProvider) {  
    // These checks run only with JVM assertions enabled; otherwise a null provider fails when
    // get() is called during injection.
    assert fontManagerProvider != null;
    this.fontManagerProvider = fontManagerProvider;  
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;  
  }

  public static MembersInjector<ForgotCodeActivationFragment> create(
      Provider<FontManager> fontManagerProvider, 
      Provider<UserSession> userSessionProvider) {  
    return new ForgotCodeFragmentMembersInjector(fontManagerProvider, userSessionProvider);
  }

  @Override
  public final void injectMembers(ForgotCodeActivationFragment instance) {  
    // Fails before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fontManager = fontManagerProvider.get();
    // ForgotCodeLinkSpan uses this same userSession field to request a code.
    instance.userSession = userSessionProvider.get();
  }
}
