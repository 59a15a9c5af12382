/*
 * Dagger factory: each get() creates a new OperatorManager and runs the members injector on it, so
 * accountApi and preferences are set before it is returned; the raw Factory type makes get()
 * return Object.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OperatorManagerProvider implements Factory {
    private final MembersInjector<OperatorManager> provider;

    private OperatorManagerProvider(MembersInjector<OperatorManager> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<OperatorManager> create(MembersInjector<OperatorManager> membersInjector) {
        return new OperatorManagerProvider(membersInjector);
    }

    @Override
    public final Object get() {
        return (OperatorManager) MembersInjectors.injectMembers(this.provider, new OperatorManager());
    }
}
