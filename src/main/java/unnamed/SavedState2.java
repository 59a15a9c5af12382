/*
 * Saved view state that carries an extra Bundle after the superclass state. writeToParcel writes
 * extras after the super state, and the Parcel constructor reads it back in the same order, so the
 * two must stay matched.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.view.AbsSavedState;

public final class SavedState2 extends AbsSavedState {

    /**
     * Android looks up this CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<SavedState2> CREATOR = new ParcelCreator();
    public Bundle extras;

    public SavedState2(Parcelable superState) {

        super(superState);
    }

    public SavedState2(Parcel in, ClassLoader loader) {

        super(in, loader);
        this.extras = in.readBundle(loader);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {

        super.writeToParcel(out, flags);
        out.writeBundle(this.extras);
    }
}
