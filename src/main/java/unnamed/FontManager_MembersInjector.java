/*
 * Sets FontManager.context from the provider on each injection. A null instance throws
 * NullPointerException, and the provider null check runs only when assertions are enabled.
 */
package unnamed;

import android.content.Context;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FontManager_MembersInjector implements MembersInjector<FontManager> {
  private final Provider<Context> contextProvider;

  private FontManager_MembersInjector(Provider<Context> contextProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(FontManager instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
  }

  public static MembersInjector<FontManager> create(
      Provider<Context> contextProvider) {    
    return new FontManager_MembersInjector(contextProvider);
  }
}
