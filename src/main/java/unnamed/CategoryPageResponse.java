/*
 * Serializable page of categories. The paging counters have no getters, so only the items list can
 * be read.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * One page of categories; only items is public and the paging counters stay private.
 */
public final class CategoryPageResponse implements Serializable {
	public List<Category> items;
	private int count;
	private int totalPage;
	private int page;
	private int pageSize;
}
