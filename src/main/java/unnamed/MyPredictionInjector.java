package unnamed;

/**
 * Sets the prediction presenter on MyPredictionSection.
 */
public final class MyPredictionInjector implements MembersInjector<MyPredictionSection> {
    private final Provider<PredictionApi> presenterProvider;

    private MyPredictionInjector(Provider<PredictionApi> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(MyPredictionSection instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The provider is called once for every section that gets injected.
            instance.presenter = (PredictionApi)this.presenterProvider.get();
        }
    }

    public static MembersInjector<MyPredictionSection> create(Provider<PredictionApi> presenterProvider) {
        return new MyPredictionInjector(presenterProvider);
    }
}
