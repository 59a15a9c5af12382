/*
 * Dagger injector that sets the checkbox's fontProvider to a FontManager taken from the provider.
 * A null instance throws NullPointerException, and the provider null check runs only when
 * assertions are enabled.
 */
package unnamed;

import com.evtedor.wordcup.views.TeleCupCheckBox;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TeleCupCheckBox_MembersInjector implements MembersInjector<TeleCupCheckBox> {
  private final Provider<FontManager> fontManagerProvider;

  private TeleCupCheckBox_MembersInjector(Provider<FontManager> fontManagerProvider) {  
    assert fontManagerProvider != null;
    this.fontManagerProvider = fontManagerProvider;
  }

  @Override
  public void injectMembers(TeleCupCheckBox instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fontProvider = fontManagerProvider.get();
  }

  public static MembersInjector<TeleCupCheckBox> create(
      Provider<FontManager> fontManagerProvider) {    
    return new TeleCupCheckBox_MembersInjector(fontManagerProvider);
  }
}
