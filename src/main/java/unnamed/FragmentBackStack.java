/*
 * Two parallel lists hold a tab index and an entry at the same position; every method adds or
 * removes at one position in both, which keeps them aligned. get pops a tab's newest entry, top
 * pops the newest entry overall, and find clears a tab and returns its oldest entry. save and
 * restore carry both lists through a Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * The main activity's back stack: fragments taken off the screen, each with the index of the
 * bottom tab it was shown in, newest last.
 */
public final class FragmentBackStack {
    private ArrayList<Integer> indexes = new ArrayList<>();
    private ArrayList<FragmentEntry> entries = new ArrayList<>();

    public boolean isEmpty() {
        return entries.isEmpty();
    }

    public void push(int index, FragmentEntry entry) {
        indexes.add(index);
        entries.add(entry);
    }

    /**
     * Takes the newest entry of the tab off the stack; null when the tab has none.
     */
    public FragmentEntry get(int index) {
        for (int i = indexes.size() - 1; i >= 0; i--) {
            // The Integer from the list unboxes against the int, so values are compared, not
            // references.
            if (indexes.get(i) == index) {
                // With an int argument, remove drops the element at that position, not the first
                // equal value.
                indexes.remove(i);
                return entries.remove(i);
            }
        }
        return null;
    }

    /**
     * Takes the newest entry off the stack, with its tab index; null when the stack is empty.
     */
    public IndexedFragmentPair<Integer, FragmentEntry> top() {
        if (entries.isEmpty()) {
            return null;
        }
        int last = entries.size() - 1;
        return IndexedFragmentPair.of(indexes.remove(last), entries.remove(last));
    }

    /**
     * The tab's first (root) entry; the tab's entries all leave the stack. Null when it has none.
     */
    public FragmentEntry find(int index) {
        FragmentEntry root = null;
        for (int i = indexes.size() - 1; i >= 0; i--) {
            if (indexes.get(i) == index) {
                indexes.remove(i);
                // The scan runs from newest to oldest, so the last assignment is the oldest entry.
                // Example: tabs [0, 1, 0, 0] with find(0) remove positions 3, 2 and 0 and return
                // the entry at position 0.
                root = entries.remove(i);
            }
        }
        return root;
    }

    public Parcelable save() {
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList("indexes", indexes);
        bundle.putParcelableArrayList("entries", entries);
        return bundle;
    }

    public void restore(Parcelable saved) {
        // Anything other than a Bundle, null included, leaves the current stack unchanged.
        if (saved instanceof Bundle) {
            Bundle bundle = (Bundle) saved;
            // The class loader lets the unparcelled list rebuild its FragmentEntry objects.
            bundle.setClassLoader(FragmentEntry.class.getClassLoader());
            indexes = bundle.getIntegerArrayList("indexes");
            entries = bundle.getParcelableArrayList("entries");
        }
    }
}
