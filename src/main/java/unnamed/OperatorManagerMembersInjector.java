package unnamed;

public final class OperatorManagerMembersInjector implements dmx {
    private final dun<AccountApi> accountApiProvider;
    private final dun<AppPreferences> preferencesProvider;

    private OperatorManagerMembersInjector(dun<AccountApi> accountApiProvider, dun<AppPreferences> preferencesProvider) {
        assert accountApiProvider != null;
        this.accountApiProvider = accountApiProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    public static dmx<OperatorManager> create(dun<AccountApi> accountApiProvider, dun<AppPreferences> preferencesProvider) {
        return new OperatorManagerMembersInjector(accountApiProvider, preferencesProvider);
    }

    @Override
    public final void a(Object o) {
        OperatorManager instance = (OperatorManager) o;
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.accountApi = (AccountApi) this.accountApiProvider.a();
        instance.preferences = (AppPreferences) this.preferencesProvider.a();
    }
}
