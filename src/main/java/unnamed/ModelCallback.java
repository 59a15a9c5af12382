package unnamed;

/**
 * Receives a card item as a model.
 */
public interface ModelCallback
{
    public void onModel(CardItem item);
}
