/*
 * One page of competition entries plus the current page and total page count.
 */
package unnamed;

import java.util.List;

public final class CompetitionsPage {
    public List<CompetitionDto> items;
    private int count;
    public int totalPage;
    public int page;
    private int pageSize;
}
