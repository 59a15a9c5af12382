/*
 * Dagger factory: each get() creates a new AppPreferences and runs the members injector on it, so
 * its context is set before it is handed out; the raw Factory type makes get() return Object.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AppPreferencesFactory implements Factory {
    private final MembersInjector<AppPreferences> provider;

    private AppPreferencesFactory(MembersInjector<AppPreferences> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<AppPreferences> create(MembersInjector<AppPreferences> membersInjector) {
        return new AppPreferencesFactory(membersInjector);
    }

    @Override
    public final Object get() {
        return (AppPreferences) MembersInjectors.injectMembers(this.provider, new AppPreferences());
    }
}
