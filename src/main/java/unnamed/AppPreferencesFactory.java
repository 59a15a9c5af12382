package unnamed;

public final class AppPreferencesFactory implements dmz {
    private final dmx<AppPreferences> provider;

    private AppPreferencesFactory(dmx<AppPreferences> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public static dmz<AppPreferences> create(dmx<AppPreferences> membersInjector) {
        return new AppPreferencesFactory(membersInjector);
    }

    @Override
    public final Object a() {
        return (AppPreferences) dna.a(this.provider, new AppPreferences());
    }
}
