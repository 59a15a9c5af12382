/*
 * Dagger factory: each get() builds a new DeviceIdentifier and runs the members injector on it, so
 * context is set before the object is returned. The constructor is private, so create is the only
 * way to obtain the factory.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DeviceIdentifier_Factory implements Factory<DeviceIdentifier> {
  private final MembersInjector<DeviceIdentifier> deviceIdentifierMembersInjector;

  private DeviceIdentifier_Factory(MembersInjector<DeviceIdentifier> deviceIdentifierMembersInjector) {  
    assert deviceIdentifierMembersInjector != null;
    this.deviceIdentifierMembersInjector = deviceIdentifierMembersInjector;
  }

  @Override
  public DeviceIdentifier get() {  
    return MembersInjectors.injectMembers(
        deviceIdentifierMembersInjector, new DeviceIdentifier());
  }

  public static Factory<DeviceIdentifier> create(
      MembersInjector<DeviceIdentifier> deviceIdentifierMembersInjector) {    
    return new DeviceIdentifier_Factory(deviceIdentifierMembersInjector);
  }
}
