/*
 * Sets DeviceIdentifier.context from the provider, calling the provider again on every injection.
 * A null instance throws NullPointerException, and the provider null check runs only when
 * assertions are enabled.
 */
package unnamed;

import android.content.Context;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DeviceIdentifier_MembersInjector implements MembersInjector<DeviceIdentifier> {
  private final Provider<Context> contextProvider;

  private DeviceIdentifier_MembersInjector(Provider<Context> contextProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(DeviceIdentifier instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
  }

  public static MembersInjector<DeviceIdentifier> create(
      Provider<Context> contextProvider) {    
    return new DeviceIdentifier_MembersInjector(contextProvider);
  }
}
