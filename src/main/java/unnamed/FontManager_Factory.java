/*
 * Dagger factory: each get() creates a new FontManager and has the members injector set its
 * context before returning it. The private constructor leaves create as the only entry point.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FontManager_Factory implements Factory<FontManager> {
  private final MembersInjector<FontManager> fontManagerMembersInjector;

  private FontManager_Factory(MembersInjector<FontManager> fontManagerMembersInjector) {  
    assert fontManagerMembersInjector != null;
    this.fontManagerMembersInjector = fontManagerMembersInjector;
  }

  @Override
  public FontManager get() {  
    return MembersInjectors.injectMembers(
        fontManagerMembersInjector, new FontManager());
  }

  public static Factory<FontManager> create(
      MembersInjector<FontManager> fontManagerMembersInjector) {    
    return new FontManager_Factory(fontManagerMembersInjector);
  }
}
