/*
 * Both createFromParcel variants build the object directly from the parcel; newArray only
 * allocates a null-filled array of the requested size, which is what reading a typed Parcelable
 * array needs.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Builds ParcelableWithValue from a parcel; the variant without a loader passes a null class loader.
 */
final class ParcelableWithValueCreator implements Parcelable.ClassLoaderCreator<ParcelableWithValue> {
    public final ParcelableWithValue createFromParcel(Parcel parcel, ClassLoader loader) {
        return new ParcelableWithValue(parcel, loader);
    }

    public final ParcelableWithValue[] newArray(int size) {
        return new ParcelableWithValue[size];
    }

    public final ParcelableWithValue createFromParcel(Parcel parcel) {
        return new ParcelableWithValue(parcel, null);
    }
}
