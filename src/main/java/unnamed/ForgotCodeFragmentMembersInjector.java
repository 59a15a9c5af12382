package unnamed;

import com.evtedor.wordcup.ui.fragments.ForgotCodeActivationFragment;

/**
 * Sets the font helper and user session on the code activation fragment.
 */
public final class ForgotCodeFragmentMembersInjector implements dmx<ForgotCodeActivationFragment> {
  private final dun<FontManager> dgjProvider;
  private final dun<UserSession> cjyProvider;

  private ForgotCodeFragmentMembersInjector(
      dun<FontManager> dgjProvider,
      dun<UserSession> cjyProvider) {  
    // Checked only when assertions are enabled.
    assert dgjProvider != null;
    this.dgjProvider = dgjProvider;  
    assert cjyProvider != null;
    this.cjyProvider = cjyProvider;  
  }

  public static dmx<ForgotCodeActivationFragment> create(
      dun<FontManager> dgjProvider, 
      dun<UserSession> cjyProvider) {  
    return new ForgotCodeFragmentMembersInjector(dgjProvider, cjyProvider);
  }

  @Override
  public final void a(ForgotCodeActivationFragment instance) {  
    // A null target is refused before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection reads both providers once more.
    instance.helper = dgjProvider.a();
    instance.session = cjyProvider.a();
  }
}
