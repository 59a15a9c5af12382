/*
 * Supplies the Application held by an AppModule, reading its application field again on every
 * get().
 */
package unnamed;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationFactory implements Factory<Application> {
    private final AppModule module;

    private ApplicationFactory(final AppModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<Application> create(final AppModule module) {
        return new ApplicationFactory(module);
    }

    @Override
    public final Application get() {
        // A null field makes checkNotNull throw NullPointerException with this message.
        return Preconditions.checkNotNull(module.application,
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
