package unnamed;

import com.evtedor.wordcup.ui.fragments.ForgotCodeActivationFragment;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the font manager and user session on the code activation fragment.
 */
public final class ForgotCodeFragmentMembersInjector implements MembersInjector<ForgotCodeActivationFragment> {
  private final Provider<FontManager> dgjProvider;
  private final Provider<UserSession> cjyProvider;

  private ForgotCodeFragmentMembersInjector(
      Provider<FontManager> dgjProvider,
      Provider<UserSession> cjyProvider) {  
    // Checked only when assertions are enabled.
    assert dgjProvider != null;
    this.dgjProvider = dgjProvider;  
    assert cjyProvider != null;
    this.cjyProvider = cjyProvider;  
  }

  public static MembersInjector<ForgotCodeActivationFragment> create(
      Provider<FontManager> dgjProvider, 
      Provider<UserSession> cjyProvider) {  
    return new ForgotCodeFragmentMembersInjector(dgjProvider, cjyProvider);
  }

  @Override
  public final void injectMembers(ForgotCodeActivationFragment instance) {  
    // A null target is refused before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection reads both providers once more.
    instance.fontManager = dgjProvider.get();
    instance.userSession = cjyProvider.get();
  }
}
