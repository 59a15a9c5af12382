package unnamed;

/**
 * Builds a CommentDialogLauncher from the current user session provider each time it is asked.
 */
public final class CommentDialogLauncherFactory implements dmz<CommentDialogLauncher> {
    private final AppModule module;
    private final dun<UserSession> userSessionProvider;

    private CommentDialogLauncherFactory(final AppModule module,
                                         final dun<UserSession> userSessionProvider) {
        assert module != null;
        this.module = module;
        assert userSessionProvider != null;
        this.userSessionProvider = userSessionProvider;
    }

    public static dmz<CommentDialogLauncher> create(final AppModule module,
                                                    final dun<UserSession> userSessionProvider) {
        return new CommentDialogLauncherFactory(module, userSessionProvider);
    }

    @Override
    public final CommentDialogLauncher a() {
        // The session comes from its provider on every call, so scoping is up to that provider.
        return dnc.a(
                AppModule.provideCommentDialogLauncher(userSessionProvider.a()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
