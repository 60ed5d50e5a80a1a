/*
 * Supplies the wrapped player's M field, reading it afresh on each get call.
 */
package unnamed;

public final class PlayerValueSupplier implements Supplier2 {
  public final androidx.media3.exoplayer.g player;

  public PlayerValueSupplier(androidx.media3.exoplayer.g player) {
    this.player = player;
  }

  @Override
  public final Object get() {
    return player.M;
  }
}
