/*
 * Dagger members injector for the application. create wraps three providers, and injectMembers
 * pulls one value from each and assigns it to the application's session, account API and analytics
 * fields. get is called afresh on every injection, so whether repeated injections share instances
 * depends on each provider's scope. The three assignments are independent and run in the order
 * shown.
 */
package unnamed;

import com.evtedor.wordcup.core.WordcupApplication;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the application's session, account API and analytics tracker fields.
 */
public final class ApplicationMembersInjector implements MembersInjector<WordcupApplication> {
    private final Provider<UserSession> sessionProvider;
    private final Provider<AccountApi> accountApiProvider;
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;

    private ApplicationMembersInjector(Provider<UserSession> sessionProvider, Provider<AccountApi> accountApiProvider,
                                       Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.sessionProvider = sessionProvider;
        this.accountApiProvider = accountApiProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    @Override
    public void injectMembers(WordcupApplication instance) {
        // Rejects null before any provider is asked for a value, so no instance is created for
        // nothing.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.userSession = sessionProvider.get();
        instance.accountApi = accountApiProvider.get();
        instance.analyticsHelper = analyticsTrackerProvider.get();
    }

    /**
     * Static factory that stands in for the private constructor; it only stores the three
     * providers and calls none of them.
     */
    public static MembersInjector<WordcupApplication> create(Provider<UserSession> sessionProvider, Provider<AccountApi> accountApiProvider,
                                                             Provider<AnalyticsTracker> analyticsTrackerProvider) {
        return new ApplicationMembersInjector(sessionProvider, accountApiProvider, analyticsTrackerProvider);
    }
}
