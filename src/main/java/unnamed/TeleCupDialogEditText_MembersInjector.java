/*
 * Dagger injector that sets the dialog edit text's fontProvider to a FontManager taken from the
 * provider on each injection. A null instance throws NullPointerException, and the provider null
 * check runs only when assertions are enabled.
 */
package unnamed;

import com.evtedor.wordcup.views.TeleCupDialogEditText;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TeleCupDialogEditText_MembersInjector
    implements MembersInjector<TeleCupDialogEditText> {
  private final Provider<FontManager> fontManagerProvider;

  private TeleCupDialogEditText_MembersInjector(Provider<FontManager> fontManagerProvider) {  
    assert fontManagerProvider != null;
    this.fontManagerProvider = fontManagerProvider;
  }

  @Override
  public void injectMembers(TeleCupDialogEditText instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fontProvider = fontManagerProvider.get();
  }

  public static MembersInjector<TeleCupDialogEditText> create(
      Provider<FontManager> fontManagerProvider) {    
    return new TeleCupDialogEditText_MembersInjector(fontManagerProvider);
  }
}
