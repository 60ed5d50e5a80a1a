/*
 * Callback interface that receives a ChangeBgFragment through onResult.
 */
package unnamed;

public interface ResultListener {
    void onResult(ChangeBgFragment changeBgFragment);

}
