/*
 * Section holding a title and one page of producers; its index comes from Section.
 */
package unnamed;

import java.io.Serializable;

public final class ProducerSection extends Section implements Serializable {
	public String title;
	public ProducersPage pagedProducers;
}
