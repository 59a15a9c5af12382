package unnamed;

import com.evtedor.wordcup.ui.activity.MainActivity;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainActivityMembersInjector implements MembersInjector {
    private final Provider<FontManager> appSettings;
    private final Provider<UserSession> billingManager;
    private final Provider<PreferencesHolder> dataProvider;
    private final Provider<AppPreferences> preferences;
    private final Provider<DeviceIdentifier> analytics;
    private final Provider<GeneralApi> adsManager;
    private final Provider<AnalyticsTracker> navigator;
    private final Provider<BillingService> storage;
    private final Provider<ContentRepository> purchaseService;

    @Override
    public final void injectMembers(Object o) {
        MainActivity mainActivity = (MainActivity) o;
        if (mainActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        mainActivity.fontManager = this.appSettings.get();
        mainActivity.session = this.billingManager.get();
        mainActivity.preferencesHolder = this.dataProvider.get();
        mainActivity.appPreferences = this.preferences.get();
        mainActivity.deviceIdentifier = this.analytics.get();
        mainActivity.generalApi = this.adsManager.get();
        mainActivity.analyticsTracker = this.navigator.get();
        mainActivity.billingService = this.storage.get();
        mainActivity.contentRepository = this.purchaseService.get();
    }

    private MainActivityMembersInjector(Provider<FontManager> provider, Provider<UserSession> provider2, Provider<PreferencesHolder> provider3, Provider<AppPreferences> provider4, Provider<DeviceIdentifier> provider5, Provider<GeneralApi> provider6, Provider<AnalyticsTracker> provider7, Provider<BillingService> provider8, Provider<ContentRepository> provider9) {
        assert provider != null;
        this.appSettings = provider;
        assert provider2 != null;
        this.billingManager = provider2;
        assert provider3 != null;
        this.dataProvider = provider3;
        assert provider4 != null;
        this.preferences = provider4;
        assert provider5 != null;
        this.analytics = provider5;
        assert provider6 != null;
        this.adsManager = provider6;
        assert provider7 != null;
        this.navigator = provider7;
        assert provider8 != null;
        this.storage = provider8;
        assert provider9 != null;
        this.purchaseService = provider9;
    }

    public static MembersInjector<MainActivity> create(Provider<FontManager> provider, Provider<UserSession> provider2, Provider<PreferencesHolder> provider3, Provider<AppPreferences> provider4, Provider<DeviceIdentifier> provider5, Provider<GeneralApi> provider6, Provider<AnalyticsTracker> provider7, Provider<BillingService> provider8, Provider<ContentRepository> provider9) {
        return new MainActivityMembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }
}
