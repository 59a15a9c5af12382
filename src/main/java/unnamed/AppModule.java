/*
 * Holds the Application the graph is built around, plus static methods that construct several
 * graph objects from the dependencies passed in; the factory classes call these methods from their
 * get().
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public class AppModule {
    /**
     * Read directly by ApplicationFactory and ContextFactory, so it must be set, and non-null,
     * through the constructor before either factory's get() runs.
     */
    Application application;

    public AppModule(Application app) {
        this.application = app;
    }

    static CommentDialogLauncher provideCommentDialogLauncher(UserSession _userSession) {
        return new CommentDialogLauncher(_userSession);
    }

    static AuthenticatedRequester provideAuthenticatedRequester(UserSession _userSession, ContentApi _contentApi, Context _context) {
        return new AuthenticatedRequester(_userSession, _contentApi, _context);
    }

    static ContentRepository provideContentRepository(UserSession _userSession, PurchaseRepository _subscriptionApi, Context _context) {
        return new ContentRepository(_userSession, _subscriptionApi, _context);
    }

    /**
     * Each provide method calls new, so every call yields a distinct object.
     */
    static AnalyticsTracker provideAnalyticsTracker(Context _context, Application _application) {
        return new AnalyticsTracker(_context, _application);
    }

    static PreferencesHolder providePreferencesHolder(AppPreferences _appPreferences) {
        return new PreferencesHolder(_appPreferences);
    }

    static PurchaseEventHandler providePurchaseEventHandler() {
        return new PurchaseEventHandler();
    }
}
