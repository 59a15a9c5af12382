/*
 * Sets the PredictionRepository presenter on a MyPredictionSection from a Provider, and a null
 * section throws NullPointerException. The constructor is private, so instances are built through
 * create.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyPredictionInjector implements MembersInjector<MyPredictionSection> {
    private final Provider<PredictionRepository> presenterProvider;

    private MyPredictionInjector(Provider<PredictionRepository> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(MyPredictionSection instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // get is called on each injection, so every section injected asks the provider again.
            instance.presenter = (PredictionRepository)this.presenterProvider.get();
        }
    }

    public static MembersInjector<MyPredictionSection> create(Provider<PredictionRepository> presenterProvider) {
        return new MyPredictionInjector(presenterProvider);
    }
}
