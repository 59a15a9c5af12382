/*
 * Gives card code one set of getters over either source; getId and getNumber return boxed Integer
 * rather than int, and the price type is a bare int.
 */
package unnamed;

/**
 * A content series as the cards read it: the series returned by the server (ContentSerieCancelResult)
 * and the cards built from it (CardItem).
 */
public interface ContentSerieSource {
    Integer getId();

    Integer getNumber();

    String getTitle();

    String getImageUrl();

    String getDuration();

    String getProducer();

    String getPurchaseKeyword();

    String getPurchaseNotice();

    String getDescription();

    String getSubtitle();

    int getPriceType();

    boolean isPurchased();
}
