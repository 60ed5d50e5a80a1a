package unnamed;

/** Missing class, written from its caller: told the rating the user picked in the star rating dialog. */
public interface RatingListener {
    void onRatingChanged(int rating);
}
