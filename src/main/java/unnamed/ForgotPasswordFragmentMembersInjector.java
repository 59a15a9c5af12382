package unnamed;

import com.evtedor.wordcup.ui.fragments.ForgotPasswordFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the font manager, session and preferences holder on the forgot password fragment.
 */
public final class ForgotPasswordFragmentMembersInjector implements MembersInjector<ForgotPasswordFragment> {
  private final Provider<FontManager> dgjProvider;
  private final Provider<UserSession> cjyProvider;
  private final Provider<PreferencesHolder> cmaProvider;

  private ForgotPasswordFragmentMembersInjector(
      Provider<FontManager> dgjProvider,
      Provider<UserSession> cjyProvider,
      Provider<PreferencesHolder> cmaProvider) {  
    // Checked only when assertions are enabled.
    assert dgjProvider != null;
    this.dgjProvider = dgjProvider;  
    assert cjyProvider != null;
    this.cjyProvider = cjyProvider;  
    assert cmaProvider != null;
    this.cmaProvider = cmaProvider;  
  }

  public static MembersInjector<ForgotPasswordFragment> create(
      Provider<FontManager> dgjProvider, 
      Provider<UserSession> cjyProvider, 
      Provider<PreferencesHolder> cmaProvider) {  
    return new ForgotPasswordFragmentMembersInjector(dgjProvider, cjyProvider, cmaProvider);
  }

  @Override
  public final void injectMembers(ForgotPasswordFragment instance) {  
    // A null target is refused before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection reads all three providers once more.
    instance.fontManager = dgjProvider.get();
    instance.userSession = cjyProvider.get();
    instance.preferencesHolder = cmaProvider.get();
  }
}
