/*
 * Supplies the application-level Context, taken from the AppModule's Application each time get()
 * runs.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
    private final AppModule module;

    private ContextFactory(final AppModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<Context> create(final AppModule module) {
        return new ContextFactory(module);
    }

    @Override
    public final Context get() {
        // A null module.application throws NullPointerException at the dereference, before
        // checkNotNull runs; only a null from getApplicationContext gets this message.
        return Preconditions.checkNotNull(module.application.getApplicationContext(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
