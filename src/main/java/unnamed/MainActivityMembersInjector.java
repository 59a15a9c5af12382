/*
 * Dagger members injector for MainActivity. injectMembers copies one instance from each of nine
 * providers into the activity's fields: fonts, session, preferences, device identifier, the
 * general API, analytics, billing and content. Every provider is asked again on each call, so
 * whether the activity gets a shared object or a new one depends on how each provider is bound.
 * The constructor is private, so instances come only from create.
 */
package unnamed;

import com.evtedor.wordcup.ui.activity.MainActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainActivityMembersInjector implements MembersInjector {
    private final Provider<FontManager> fontManagerProvider;
    private final Provider<UserSession> userSessionProvider;
    private final Provider<PreferencesHolder> preferencesHolderProvider;
    private final Provider<AppPreferences> appPreferencesProvider;
    private final Provider<DeviceIdentifier> deviceIdentifierProvider;
    private final Provider<GeneralApi> generalApiProvider;
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<BillingService> billingServiceProvider;
    private final Provider<ContentRepository> contentRepositoryProvider;

    @Override
    public final void injectMembers(Object o) {
        // The cast runs before the null check: an argument of another type fails with
        // ClassCastException, while null passes the cast and reaches the check.
        MainActivity mainActivity = (MainActivity) o;
        if (mainActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are assigned in this order; if a provider throws, the fields after it stay unset.
        mainActivity.fontManager = this.fontManagerProvider.get();
        mainActivity.session = this.userSessionProvider.get();
        mainActivity.preferencesHolder = this.preferencesHolderProvider.get();
        mainActivity.appPreferences = this.appPreferencesProvider.get();
        mainActivity.deviceIdentifier = this.deviceIdentifierProvider.get();
        mainActivity.generalApi = this.generalApiProvider.get();
        mainActivity.analyticsTracker = this.analyticsTrackerProvider.get();
        mainActivity.billingService = this.billingServiceProvider.get();
        mainActivity.contentRepository = this.contentRepositoryProvider.get();
    }

    /**
     * Each argument position is tied to one field, and the distinct generic types keep callers
     * from passing them in another order.
     */
    private MainActivityMembersInjector(Provider<FontManager> provider, Provider<UserSession> provider2, Provider<PreferencesHolder> provider3, Provider<AppPreferences> provider4, Provider<DeviceIdentifier> provider5, Provider<GeneralApi> provider6, Provider<AnalyticsTracker> provider7, Provider<BillingService> provider8, Provider<ContentRepository> provider9) {
        // These null checks run only when assertions are enabled; otherwise a null provider fails
        // later with NullPointerException in injectMembers.
        assert provider != null;
        this.fontManagerProvider = provider;
        assert provider2 != null;
        this.userSessionProvider = provider2;
        assert provider3 != null;
        this.preferencesHolderProvider = provider3;
        assert provider4 != null;
        this.appPreferencesProvider = provider4;
        assert provider5 != null;
        this.deviceIdentifierProvider = provider5;
        assert provider6 != null;
        this.generalApiProvider = provider6;
        assert provider7 != null;
        this.analyticsTrackerProvider = provider7;
        assert provider8 != null;
        this.billingServiceProvider = provider8;
        assert provider9 != null;
        this.contentRepositoryProvider = provider9;
    }

    public static MembersInjector<MainActivity> create(Provider<FontManager> provider, Provider<UserSession> provider2, Provider<PreferencesHolder> provider3, Provider<AppPreferences> provider4, Provider<DeviceIdentifier> provider5, Provider<GeneralApi> provider6, Provider<AnalyticsTracker> provider7, Provider<BillingService> provider8, Provider<ContentRepository> provider9) {
        return new MainActivityMembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }
}
