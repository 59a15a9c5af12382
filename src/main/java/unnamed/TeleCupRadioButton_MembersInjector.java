/*
 * Dagger injector that sets the radio button's fontProvider to a FontManager taken from the
 * provider on each injection. A null instance throws NullPointerException, and the provider null
 * check runs only when assertions are enabled.
 */
package unnamed;

import com.evtedor.wordcup.views.TeleCupRadioButton;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TeleCupRadioButton_MembersInjector
    implements MembersInjector<TeleCupRadioButton> {
  private final Provider<FontManager> fontManagerProvider;

  private TeleCupRadioButton_MembersInjector(Provider<FontManager> fontManagerProvider) {  
    assert fontManagerProvider != null;
    this.fontManagerProvider = fontManagerProvider;
  }

  @Override
  public void injectMembers(TeleCupRadioButton instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fontProvider = fontManagerProvider.get();
  }

  public static MembersInjector<TeleCupRadioButton> create(
      Provider<FontManager> fontManagerProvider) {    
    return new TeleCupRadioButton_MembersInjector(fontManagerProvider);
  }
}
