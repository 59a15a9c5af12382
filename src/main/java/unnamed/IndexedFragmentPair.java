/*
 * Adds nothing to Pair except a name; of() lets callers leave out the type arguments, e.g. of(2,
 * entry).
 */
package unnamed;

import android.support.v4.util.Pair;

/**
 * A back stack entry with the index of the tab it belongs to: first = index, second = entry.
 */
public final class IndexedFragmentPair<K, V> extends Pair<K, V> {

    public IndexedFragmentPair(K index, V entry) {
        super(index, entry);
    }

    public static <K, V> IndexedFragmentPair<K, V> of(K index, V entry) {
        return new IndexedFragmentPair<>(index, entry);
    }
}
