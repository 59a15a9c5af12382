/*
 * Creates a CommentDialogLauncher from the UserSession its provider yields, through
 * AppModule.provideCommentDialogLauncher, and rejects a null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CommentDialogLauncherFactory implements Factory<CommentDialogLauncher> {
    private final AppModule module;
    private final Provider<UserSession> userSessionProvider;

    private CommentDialogLauncherFactory(final AppModule module,
                                         final Provider<UserSession> userSessionProvider) {
        // Checked only when Java assertions are enabled; otherwise a null provider fails at the
        // first get().
        assert module != null;
        this.module = module;
        assert userSessionProvider != null;
        this.userSessionProvider = userSessionProvider;
    }

    public static Factory<CommentDialogLauncher> create(final AppModule module,
                                                    final Provider<UserSession> userSessionProvider) {
        return new CommentDialogLauncherFactory(module, userSessionProvider);
    }

    @Override
    public final CommentDialogLauncher get() {
        // Nothing here caches: each call asks the session provider again, and AppModule builds a
        // new launcher around whatever session that returns.
        return Preconditions.checkNotNull(
                AppModule.provideCommentDialogLauncher(userSessionProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
