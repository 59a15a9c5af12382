/*
 * Creates a PreferencesHolder around the AppPreferences from its provider via
 * AppModule.providePreferencesHolder, rejecting a null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreferencesHolderFactory implements Factory<PreferencesHolder> {
    private final AppModule module;
    private final Provider<AppPreferences> appPreferencesProvider;

    private PreferencesHolderFactory(final AppModule module,
                                     final Provider<AppPreferences> appPreferencesProvider) {
        // Runs only with Java assertions enabled; otherwise a null provider is stored and fails at
        // the first get().
        assert module != null;
        this.module = module;
        assert appPreferencesProvider != null;
        this.appPreferencesProvider = appPreferencesProvider;
    }

    public static Factory<PreferencesHolder> create(final AppModule module,
                                                final Provider<AppPreferences> appPreferencesProvider) {
        return new PreferencesHolderFactory(module, appPreferencesProvider);
    }

    @Override
    public final PreferencesHolder get() {
        // Each call resolves AppPreferences again and wraps it in a new holder.
        return Preconditions.checkNotNull(
                AppModule.providePreferencesHolder(appPreferencesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
