/*
 * Injects ForgotPasswordFragment: create() wraps three providers, and injectMembers() writes one
 * value from each into the fragment's font manager, user session and preferences holder fields,
 * asking every provider again on each call.
 */
package unnamed;

import com.evtedor.wordcup.ui.fragments.ForgotPasswordFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the font manager, session and preferences holder on the forgot password fragment.
 */
public final class ForgotPasswordFragmentMembersInjector implements MembersInjector<ForgotPasswordFragment> {
  private final Provider<FontManager> fontManagerProvider;
  private final Provider<UserSession> userSessionProvider;
  private final Provider<PreferencesHolder> preferencesHolderProvider;

  private ForgotPasswordFragmentMembersInjector(
      Provider<FontManager> fontManagerProvider,
      Provider<UserSession> userSessionProvider,
      Provider<PreferencesHolder> preferencesHolderProvider) {  
    // Checked only when JVM assertions are enabled; otherwise a null provider is kept and throws a
    // NullPointerException at get() inside injectMembers().
    assert fontManagerProvider != null;
    this.fontManagerProvider = fontManagerProvider;  
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;  
    assert preferencesHolderProvider != null;
    this.preferencesHolderProvider = preferencesHolderProvider;  
  }

  public static MembersInjector<ForgotPasswordFragment> create(
      Provider<FontManager> fontManagerProvider, 
      Provider<UserSession> userSessionProvider, 
      Provider<PreferencesHolder> preferencesHolderProvider) {  
    return new ForgotPasswordFragmentMembersInjector(fontManagerProvider, userSessionProvider, preferencesHolderProvider);
  }

  @Override
  public final void injectMembers(ForgotPasswordFragment instance) {  
    // Rejected before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fontManager = fontManagerProvider.get();
    instance.userSession = userSessionProvider.get();
    // SmsPermissionClickListener reads this holder's prefs to decide between asking for a
    // permission and opening the app settings.
    instance.preferencesHolder = preferencesHolderProvider.get();
  }
}
