/*
 * Holds one match event for display: its type, time text, player name, side and, for cards, the
 * card type; EventRowBuilder creates and renders these.
 */
package unnamed;

/**
 * POJO for match event
 */
public final class EventRow
{
    final EventRowBuilder owner;
    CardType cardType;
    String playerName;
    String time;
    int type;
    boolean isHome;

    /**
     * Leaves cardType null, so this constructor must not be used for CARD rows, whose rendering
     * switches on cardType and would throw on null.
     */
    public EventRow(EventRowBuilder builder, int type, String time, String playerName, boolean isHome)
    {
        owner = builder;
        this.type = type;
        this.time = time;
        this.playerName = playerName;
        this.isHome = isHome;
    }
    
    public EventRow(EventRowBuilder builder, int type, String time, String playerName, CardType cardType, boolean isHome)
    {
        owner = builder;
        this.type = type;
        this.time = time;
        this.playerName = playerName;
        this.cardType = cardType;
        this.isHome = isHome;
    }
}
