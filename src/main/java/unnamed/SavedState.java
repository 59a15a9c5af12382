/*
 * Carries a view's count, scale and enabled flag across state saving in a Parcel, on top of the
 * superclass state.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.view.AbsSavedState;

public final class SavedState extends AbsSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR =
            new SavedStateCreator();

    public int count;
    public float scale;
    public boolean enabled;

    /**
     * The reads must follow the order used in writeToParcel (the superclass part, then an int, a
     * float and a byte); any other order misreads the Parcel.
     */
    public SavedState(final Parcel in, final ClassLoader loader) {
        super(in, loader);
        count = in.readInt();
        scale = in.readFloat();
        enabled = in.readByte() != 0;
    }

    /**
     * Leaves count, scale and enabled at 0, 0.0f and false until the caller sets them.
     */
    public SavedState(final Parcelable superState) {
        super(superState);
    }

    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(count);
        out.writeFloat(scale);
        out.writeByte((byte) (enabled ? 1 : 0));
    }
}
