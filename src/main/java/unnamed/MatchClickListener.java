/*
 * Forwards a card click with its match model to the owner's clickListener, looked up when the
 * click happens.
 */
package unnamed;

import android.view.View;

final class MatchClickListener implements View.OnClickListener
{
    final ItemModel match;
    final MatchCardViews owner;
    
    MatchClickListener(MatchCardViews owner1, ItemModel model)
    {
        owner = owner1;
        match = model;
    }
    
    @Override
    public final void onClick(View view) {
        owner.clickListener.onItemClick(view, match);
    }
}
