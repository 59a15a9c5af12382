/*
 * Constants only, with a private constructor so no instance can exist. ACTIVE and FINISHED share
 * their values with PURCHASED and NOT_PURCHASED, so a switch cannot list an alias and its target
 * as separate cases.
 */
package unnamed;

/**
 * Int codes for a row's state: the head layout of an article (DEFAULT, FEATURED) and the purchase
 * state of a package or series. The holders read the purchase state as a subscription status, so
 * ACTIVE is PURCHASED and FINISHED is NOT_PURCHASED.
 */
public final class ContentTab {
    public static final int DEFAULT = 0;
    public static final int FEATURED = 1;
    public static final int PURCHASED = 2;
    public static final int NOT_PURCHASED = 3;
    public static final int PENDING = 4;
    public static final int ACTIVE = PURCHASED;
    public static final int FINISHED = NOT_PURCHASED;

    private ContentTab() {
    }
}
