/*
 * Dagger members injector that fills AppPreferences.context from a Context provider, asking the
 * provider once per injection; a null instance is rejected with a NullPointerException before the
 * provider is asked.
 */
package unnamed;

import android.content.Context;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AppPreferencesMembersInjector implements MembersInjector {
    private final Provider<Context> contextProvider;

    private AppPreferencesMembersInjector(Provider<Context> contextProvider) {
        // The assert only runs when assertions are enabled, as with -ea; otherwise a null provider
        // fails later, at injection.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static MembersInjector<AppPreferences> create(Provider<Context> contextProvider) {
        return new AppPreferencesMembersInjector(contextProvider);
    }

    @Override
    public final void injectMembers(Object o) {
        AppPreferences instance = (AppPreferences) o;
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.context = (Context) this.contextProvider.get();
    }
}
