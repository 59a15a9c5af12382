/*
 * Shifts the seven-day window of a DailyMatchListBaseFragment when its pager loops past an end.
 * onLoopStart steps back from the last stored offset, and onLoopEnd moves every offset forward by
 * seven. Each one then stores the new offsets, sets the current position and reloads matches.
 * Nothing happens while rangeOffsets is empty.
 */
package unnamed;

import com.evtedor.wordcup.ui.fragments.DailyMatchListBaseFragment;

import java.util.ArrayList;
import java.util.List;

public final class DailyMatchDayShifter implements LoopCallback {
  final DailyMatchListBaseFragment fragment;

  public DailyMatchDayShifter(DailyMatchListBaseFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onLoopStart() {
    DailyMatchListBaseFragment fragment = this.fragment;
    if (fragment.rangeOffsets.size() > 0) {
      List<Integer> shiftedDays = new ArrayList<>();
      List<Integer> newDays = new ArrayList<>(7);
      // the next seven days, counted on from the last one shown
      for (int index = 0; index < 7; index++) {
        // Reads the offset at index 6, so the list needs seven entries; with a last offset of 3
        // this gives 2, 1, 0, -1, -2, -3, -4.
        int day = fragment.rangeOffsets.get(6).intValue() - (index + 1);
        newDays.add(index, Integer.valueOf(day));
        shiftedDays.add(Integer.valueOf(day));
      }
      fragment.rangeOffsets.clear();
      fragment.rangeOffsets.addAll(shiftedDays);
      // Points at the last slot of the new window.
      fragment.currentDatePos = 6;
      // loadMatchDays gets its own list rather than the fragment's rangeOffsets, though both hold
      // the same days.
      fragment.loadMatchDays(newDays);
    }
  }

  @Override
  public final void onLoopEnd() {
    DailyMatchListBaseFragment fragment = this.fragment;
    if (fragment.rangeOffsets.size() > 0) {
      List<Integer> shiftedDays = new ArrayList<>();
      List<Integer> newDays = new ArrayList<>(7);
      // every shown day moved by a week
      for (int index = 0; index < 7; index++) {
        // Offsets 0 to 6 become 7 to 13.
        int day = fragment.rangeOffsets.get(index).intValue() + 7;
        newDays.add(index, Integer.valueOf(day));
        shiftedDays.add(Integer.valueOf(day));
      }
      fragment.rangeOffsets.clear();
      fragment.rangeOffsets.addAll(shiftedDays);
      fragment.currentDatePos = -1;
      fragment.loadMatchDays(newDays);
    }
  }
}
