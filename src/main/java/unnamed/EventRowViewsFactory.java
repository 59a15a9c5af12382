/*
 * Dagger factory singleton whose get builds a new EventRowViews on every call.
 */
package unnamed;

import dagger.internal.Factory;

public enum EventRowViewsFactory implements Factory<EventRowViews>
{
    INSTANCE;
    
    public static Factory<EventRowViews> factory() {
        return INSTANCE;
    }
    
    @Override
    public final EventRowViews get() {
        return new EventRowViews();
    }
}
