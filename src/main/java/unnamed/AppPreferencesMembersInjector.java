package unnamed;

import android.content.Context;

public final class AppPreferencesMembersInjector implements dmx {
    private final dun<Context> contextProvider;

    private AppPreferencesMembersInjector(dun<Context> contextProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static dmx<AppPreferences> create(dun<Context> contextProvider) {
        return new AppPreferencesMembersInjector(contextProvider);
    }

    @Override
    public final void a(Object o) {
        AppPreferences instance = (AppPreferences) o;
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.context = (Context) this.contextProvider.a();
    }
}
