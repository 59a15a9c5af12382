/*
 * Page of producers whose counters are boxed Integers, so each is null when not set.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public final class ProducersPage implements Serializable {
	public List<Producer> items;
	private Integer count;
	public Integer totalPage;
	public Integer page;
	public Integer pageSize;
}
