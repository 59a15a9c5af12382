/*
 * Supplies a PurchaseEventHandler built by AppModule.providePurchaseEventHandler, which takes no
 * dependencies.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PurchaseEventHandlerFactory implements Factory<PurchaseEventHandler> {
    private final AppModule module;

    private PurchaseEventHandlerFactory(final AppModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<PurchaseEventHandler> create(final AppModule module) {
        return new PurchaseEventHandlerFactory(module);
    }

    @Override
    public final PurchaseEventHandler get() {
        // Each call returns a new handler, since the provide method calls new; the null check
        // throws NullPointerException with this message.
        return Preconditions.checkNotNull(AppModule.providePurchaseEventHandler(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
