package unnamed;

/**
 * This single stateless instance returns a new holder on every a() call.
 */
public enum ScoreRowFactory implements dmz<ScoreRowHolder> {
    INSTANCE;

    public static dmz<ScoreRowHolder> create() {
        return INSTANCE;
    }

    @Override
    public ScoreRowHolder a() {
        return new ScoreRowHolder();
    }
}
