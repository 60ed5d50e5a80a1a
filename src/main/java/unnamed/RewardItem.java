package unnamed;

/** A reward the user earned by watching an ad. */
public interface RewardItem {
    int getAmount();

    String getType();
}
