package unnamed;

/** The card-view behaviour (shadow, corner and padding handling) a card delegate implementation provides. */
public interface CardViewBehavior {
}
