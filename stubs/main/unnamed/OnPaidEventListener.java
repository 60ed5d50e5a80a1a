package unnamed;

/* STAND-IN for the Google Mobile Ads SDK (renamed in this code): no ad network is reachable here, so
 * every ad request ends in "no fill" and no ad is ever shown. */
public interface OnPaidEventListener {
    void onPaidEvent(AdValue value);
}
