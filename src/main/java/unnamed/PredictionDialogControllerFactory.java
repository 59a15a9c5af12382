package unnamed;

/**
 * Each a() call builds a new controller and reads both providers again at that moment.
 */
public final class PredictionDialogControllerFactory implements dmz<PredictionDialogController> {
    private final dun<PredictionRepository> firstProvider;
    private final dun<UserSession> secondProvider;

    /**
     * Both providers must be non-null, and the asserts check this only when assertions are
     * enabled.
     */
    private PredictionDialogControllerFactory(dun<PredictionRepository> firstProvider,
            dun<UserSession> secondProvider) {
        assert firstProvider != null;
        this.firstProvider = firstProvider;
        assert secondProvider != null;
        this.secondProvider = secondProvider;
    }

    public static dmz<PredictionDialogController> create(
            dun<PredictionRepository> firstProvider,
            dun<UserSession> secondProvider) {
        return new PredictionDialogControllerFactory(firstProvider, secondProvider);
    }

    @Override
    public PredictionDialogController a() {
        return new PredictionDialogController(
                firstProvider.a(), secondProvider.a());
    }
}
