/*
 * Rebuilds SavedState2 objects from a Parcel; the one-argument form passes a null ClassLoader, and
 * newArray allocates a SavedState2 array of the given size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelCreator implements Parcelable.ClassLoaderCreator {
    public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
        return new SavedState2(parcel, loader);
    }

    public final Object[] newArray(int size) {
        return new SavedState2[size];
    }

    public final Object createFromParcel(Parcel parcel) {
        return new SavedState2(parcel, (ClassLoader) null);
    }
}
