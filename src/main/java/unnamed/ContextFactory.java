package unnamed;

import android.content.Context;

/**
 * Supplies the application-level context, which lives as long as the process rather than an
 * activity.
 */
public final class ContextFactory implements dmz<Context> {
    private final AppModule module;

    private ContextFactory(final AppModule module) {
        assert module != null;
        this.module = module;
    }

    public static dmz<Context> create(final AppModule module) {
        return new ContextFactory(module);
    }

    @Override
    public final Context a() {
        // Calls getApplicationContext on every request, and the result is checked for null each
        // time.
        return dnc.a(module.application.getApplicationContext(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
