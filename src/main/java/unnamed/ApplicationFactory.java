package unnamed;

import android.app.Application;

/**
 * Supplies the module's Application and fails with the message if the module holds null.
 */
public final class ApplicationFactory implements dmz<Application> {
    private final AppModule module;

    private ApplicationFactory(final AppModule module) {
        assert module != null;
        this.module = module;
    }

    public static dmz<Application> create(final AppModule module) {
        return new ApplicationFactory(module);
    }

    @Override
    public final Application a() {
        // The null check is made each time the value is provided, not when the factory is built.
        return dnc.a(module.application,
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
