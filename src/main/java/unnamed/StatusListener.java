/*
 * Callback that receives an image enhance fragment when a status is reported.
 */
package unnamed;

public interface StatusListener {
    void onStatus(ImageEnhanceNewFragment imageEnhanceNewFragment);
}
