/*
 * Dagger injector that sets the edit text's fontProvider to a FontManager taken from the provider.
 * A null instance throws NullPointerException, and the provider null check runs only when
 * assertions are enabled.
 */
package unnamed;

import com.evtedor.wordcup.views.TeleCupEditText;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TeleCupEditText_MembersInjector implements MembersInjector<TeleCupEditText> {
  private final Provider<FontManager> fontManagerProvider;

  private TeleCupEditText_MembersInjector(Provider<FontManager> fontManagerProvider) {  
    assert fontManagerProvider != null;
    this.fontManagerProvider = fontManagerProvider;
  }

  @Override
  public void injectMembers(TeleCupEditText instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fontProvider = fontManagerProvider.get();
  }

  public static MembersInjector<TeleCupEditText> create(
      Provider<FontManager> fontManagerProvider) {    
    return new TeleCupEditText_MembersInjector(fontManagerProvider);
  }
}
