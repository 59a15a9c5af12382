/*
 * Dagger injector that sets the button's fontProvider to a FontManager taken from the provider. A
 * null instance throws NullPointerException, and the provider null check runs only when assertions
 * are enabled.
 */
package unnamed;

import com.evtedor.wordcup.views.TeleCupButton;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TeleCupButton_MembersInjector implements MembersInjector<TeleCupButton> {
  private final Provider<FontManager> fontManagerProvider;

  private TeleCupButton_MembersInjector(Provider<FontManager> fontManagerProvider) {  
    assert fontManagerProvider != null;
    this.fontManagerProvider = fontManagerProvider;
  }

  @Override
  public void injectMembers(TeleCupButton instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fontProvider = fontManagerProvider.get();
  }

  public static MembersInjector<TeleCupButton> create(
      Provider<FontManager> fontManagerProvider) {    
    return new TeleCupButton_MembersInjector(fontManagerProvider);
  }
}
