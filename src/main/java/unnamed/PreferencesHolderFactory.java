package unnamed;

/**
 * Builds a PreferencesHolder around the AppPreferences from its provider.
 */
public final class PreferencesHolderFactory implements dmz<PreferencesHolder> {
    private final AppModule module;
    private final dun<AppPreferences> appPreferencesProvider;

    private PreferencesHolderFactory(final AppModule module,
                                     final dun<AppPreferences> appPreferencesProvider) {
        assert module != null;
        this.module = module;
        assert appPreferencesProvider != null;
        this.appPreferencesProvider = appPreferencesProvider;
    }

    public static dmz<PreferencesHolder> create(final AppModule module,
                                                final dun<AppPreferences> appPreferencesProvider) {
        return new PreferencesHolderFactory(module, appPreferencesProvider);
    }

    @Override
    public final PreferencesHolder a() {
        // A fresh holder is built on every call unless this factory is wrapped by a caching
        // provider.
        return dnc.a(
                AppModule.providePreferencesHolder(appPreferencesProvider.a()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
