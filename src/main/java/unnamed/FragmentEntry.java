/*
 * of captures a fragment's class name, arguments and saved state, and restore builds a fresh
 * instance from them. The Parcelable methods let an entry travel in a Bundle across activity
 * recreation. The three fields are written and read back in the same order.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * A fragment taken off the screen, kept as its class, arguments and saved state so it can be
 * rebuilt later (also after the activity was recreated).
 */
public final class FragmentEntry implements Parcelable {
    final String className;
    final Bundle arguments;
    final Fragment.SavedState state;

    FragmentEntry(String className, Bundle arguments, Fragment.SavedState state) {
        this.className = className;
        this.arguments = arguments;
        this.state = state;
    }

    /**
     * The fragment must be added to the manager, or the manager throws IllegalStateException.
     */
    public static FragmentEntry of(FragmentManager fragmentManager, Fragment fragment) {
        return new FragmentEntry(fragment.getClass().getName(), fragment.getArguments(),
                fragmentManager.saveFragmentInstanceState(fragment));
    }

    /**
     * A new instance of the kept fragment, with its arguments and saved state.
     */
    public Fragment restore(Activity activity) {
        // The arguments are copied into a new Bundle, so the rebuilt fragment never shares the
        // kept one and the same entry can be restored again.
        Fragment fragment = Fragment.instantiate(activity, className, arguments == null ? null : new Bundle(arguments));
        // Checking state for null means an entry without saved state still rebuilds with its
        // arguments.
        if (state != null) {
            // Must come before the fragment is added to a manager, which a fresh instance has not
            // been yet.
            fragment.setInitialSavedState(state);
        }
        return fragment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(className);
        dest.writeBundle(arguments);
        // Written in the order createFromParcel reads them: class name, arguments, state.
        dest.writeParcelable(state, flags);
    }

    public static final Creator<FragmentEntry> CREATOR = new Creator<FragmentEntry>() {
        @Override
        public FragmentEntry createFromParcel(Parcel source) {
            // The app's loader is needed to unparcel the saved state and any custom values in the
            // arguments.
            ClassLoader loader = FragmentEntry.class.getClassLoader();
            return new FragmentEntry(source.readString(), source.readBundle(loader),
                    (Fragment.SavedState) source.readParcelable(loader));
        }

        @Override
        public FragmentEntry[] newArray(int size) {
            return new FragmentEntry[size];
        }
    };
}
