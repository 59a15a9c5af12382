/*
 * Recreates SavedState from a Parcel for Android's ClassLoaderCreator contract. The one-argument
 * form passes a null ClassLoader, and newArray returns an array of nulls.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.ClassLoaderCreator<SavedState> {
  @Override
  public final SavedState createFromParcel(Parcel parcel) {
    return new SavedState(parcel, null);
  }

  @Override
  public final SavedState createFromParcel(Parcel parcel, ClassLoader cl) {
    return new SavedState(parcel, cl);
  }

  @Override
  public final SavedState[] newArray(int size) {
    return new SavedState[size];
  }
}
