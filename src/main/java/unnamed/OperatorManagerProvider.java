package unnamed;

public final class OperatorManagerProvider implements dmz {
    private final dmx<OperatorManager> provider;

    private OperatorManagerProvider(dmx<OperatorManager> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public static dmz<OperatorManager> create(dmx<OperatorManager> membersInjector) {
        return new OperatorManagerProvider(membersInjector);
    }

    @Override
    public final Object a() {
        return (OperatorManager) dna.a(this.provider, new OperatorManager());
    }
}
