/*
 * Dagger factory that passes a PredictionRepository provider's and a UserSession provider's
 * results, in that order, into the PredictionDialogController constructor.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() call builds a new controller and reads both providers again at that moment.
 */
public final class PredictionDialogControllerFactory implements Factory<PredictionDialogController> {
    private final Provider<PredictionRepository> firstProvider;
    private final Provider<UserSession> secondProvider;

    /**
     * Private so that create is the only way in; the asserts reject null providers only when
     * assertions are enabled.
     */
    private PredictionDialogControllerFactory(Provider<PredictionRepository> firstProvider,
            Provider<UserSession> secondProvider) {
        assert firstProvider != null;
        this.firstProvider = firstProvider;
        assert secondProvider != null;
        this.secondProvider = secondProvider;
    }

    /**
     * Returns the Factory interface type, so callers never depend on this class.
     */
    public static Factory<PredictionDialogController> create(
            Provider<PredictionRepository> firstProvider,
            Provider<UserSession> secondProvider) {
        return new PredictionDialogControllerFactory(firstProvider, secondProvider);
    }

    @Override
    public PredictionDialogController get() {
        return new PredictionDialogController(
                firstProvider.get(), secondProvider.get());
    }
}
