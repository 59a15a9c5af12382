/*
 * Dagger injector that gives a PersianTextView its FontManager from the provider, stored in
 * fontProvider. A null instance throws NullPointerException, and the provider null check runs only
 * when assertions are enabled.
 */
package unnamed;

import com.evtedor.wordcup.views.PersianTextView;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PersianTextView_MembersInjector implements MembersInjector<PersianTextView> {
  private final Provider<FontManager> fontManagerProvider;

  private PersianTextView_MembersInjector(Provider<FontManager> fontManagerProvider) {  
    assert fontManagerProvider != null;
    this.fontManagerProvider = fontManagerProvider;
  }

  @Override
  public void injectMembers(PersianTextView instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fontProvider = fontManagerProvider.get();
  }

  public static MembersInjector<PersianTextView> create(
      Provider<FontManager> fontManagerProvider) {    
    return new PersianTextView_MembersInjector(fontManagerProvider);
  }
}
