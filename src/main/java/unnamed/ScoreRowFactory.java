package unnamed;

import dagger.internal.Factory;

/**
 * This single stateless instance returns a new holder on every get() call.
 */
public enum ScoreRowFactory implements Factory<ScoreRowHolder> {
    INSTANCE;

    public static Factory<ScoreRowHolder> create() {
        return INSTANCE;
    }

    @Override
    public ScoreRowHolder get() {
        return new ScoreRowHolder();
    }
}
