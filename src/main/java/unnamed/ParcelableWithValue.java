/*
 * Saved view state that adds one int to the parent state. writeToParcel writes the parent state
 * and then the int, and the Parcel constructor reads them back in that same order. Changing either
 * one therefore means changing the other.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.view.AbsSavedState;

public final class ParcelableWithValue extends AbsSavedState {

   /**
    * Creator the platform calls to rebuild instances from a parcel.
    */
   public static final Parcelable.Creator<ParcelableWithValue> CREATOR = new ParcelableWithValueCreator();

   public ParcelableWithValue(Parcel in, ClassLoader classLoader) {
      super(in, classLoader);
      value = in.readInt();
   }

   public ParcelableWithValue(android.os.Parcelable superState, int value) {

      super(superState);
      this.value = value;
   }

   /**
    * Final, so each constructor sets it exactly once.
    */
   public final int value;

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      super.writeToParcel(out, flags);
      out.writeInt(value);
   }
}
