package unnamed;

import com.evtedor.wordcup.ui.fragments.ForgotPasswordFragment;

/**
 * Sets the font helper, session and preferences holder on the forgot password fragment.
 */
public final class ForgotPasswordFragmentMembersInjector implements dmx<ForgotPasswordFragment> {
  private final dun<FontManager> dgjProvider;
  private final dun<UserSession> cjyProvider;
  private final dun<PreferencesHolder> cmaProvider;

  private ForgotPasswordFragmentMembersInjector(
      dun<FontManager> dgjProvider,
      dun<UserSession> cjyProvider,
      dun<PreferencesHolder> cmaProvider) {  
    // Checked only when assertions are enabled.
    assert dgjProvider != null;
    this.dgjProvider = dgjProvider;  
    assert cjyProvider != null;
    this.cjyProvider = cjyProvider;  
    assert cmaProvider != null;
    this.cmaProvider = cmaProvider;  
  }

  public static dmx<ForgotPasswordFragment> create(
      dun<FontManager> dgjProvider, 
      dun<UserSession> cjyProvider, 
      dun<PreferencesHolder> cmaProvider) {  
    return new ForgotPasswordFragmentMembersInjector(dgjProvider, cjyProvider, cmaProvider);
  }

  @Override
  public final void a(ForgotPasswordFragment instance) {  
    // A null target is refused before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection reads all three providers once more.
    instance.helper = dgjProvider.a();
    instance.session = cjyProvider.a();
    instance.preferencesHolder = cmaProvider.a();
  }
}
