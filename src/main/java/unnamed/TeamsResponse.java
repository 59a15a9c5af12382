/*
 * Team list where only items is public and the paging counters are private.
 */
package unnamed;

import java.util.List;

public final class TeamsResponse {
    public List<TeamDto> items;
    private int count;
    private int totalPage;
    private int page;
    private int pageSize;
}
