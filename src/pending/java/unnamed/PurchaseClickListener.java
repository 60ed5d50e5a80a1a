/*
 * Click handler that applies a track override to a media player. When command 29 is available, it
 * rebuilds the player's track parameters with an override for the stored PlayerAction and holder.b
 * and enables holder.a.b.c's type. It then passes holder.c to the controller and dismisses the
 * controller's this$0.w.
 */
package unnamed;

import android.view.View;

public final class PurchaseClickListener implements View.OnClickListener {
    public final androidx.media3.ui.c.k controller;
    public final PlayerHandle player;
    public final PlayerAction product;
    public final androidx.media3.ui.c.j holder;

    public PurchaseClickListener(androidx.media3.ui.c.k controller, PlayerHandle player, PlayerAction product, androidx.media3.ui.c.j holder) {
        this.controller = controller;
        this.player = player;
        this.product = product;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        androidx.media3.ui.c.k controller = this.controller;
        // getClass throws NullPointerException for a null controller before the player is touched.
        controller.getClass();
        PlayerHandle player = this.player;
        // If the command is unavailable, the click changes nothing and w stays shown.
        if (player.isCommandAvailable(29)) {
            player.setTrackParameters(player.getTrackParameters().buildUpon().setOverride(new MediaItemCommand(this.product, Builders.listOf(this.holder.b))).enableType(this.holder.a.b.c).build());
            controller.c(this.holder.c);
            controller.this$0.w.dismiss();
        }
    }
}
