/*
 * Dagger factory singleton whose get builds a new MatchCardViews on every call.
 */
package unnamed;

import dagger.internal.Factory;

public enum MatchCardViewsFactory implements Factory<MatchCardViews>
{
    INSTANCE;

    public static Factory<MatchCardViews> factory() {
        return INSTANCE;
    }

    @Override
    public final MatchCardViews get() {
        return new MatchCardViews();
    }
}
