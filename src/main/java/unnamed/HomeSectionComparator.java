/*
 * Orders home sections by ascending index so that mixed section types can be sorted together.
 * Equal indexes compare as 0, and Collections.sort, being stable, keeps those in the order they
 * were added.
 */
package unnamed;

import java.util.Comparator;

final class HomeSectionComparator implements Comparator {
    final HomeSection section;

    HomeSectionComparator(HomeSection section) {
        this.section = section;
    }

    @Override
    public int compare(Object item1, Object item2) {
        Section first = (Section) item1;
        Section second = (Section) item2;

        if (first.index > second.index)
            return 1;
        else if (first.index < second.index)
            return -1;
        else
            return 0;
    }
}
