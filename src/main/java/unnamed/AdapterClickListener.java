/*
 * Routes an adapter's item click by kind: only kind 2 is handled, sending a JsonConfigEntry item
 * to the AI video screen's unlock flow, and any other kind throws.
 */
package unnamed;

import android.view.View;

import melvorio.photoeditor.cartoon.ui.activity.video.AiVideoActivity;

/** A list's item clicks. Kind 2: the AI video screen's template opens its unlock screen. */
public final class AdapterClickListener implements DatabaseFunction {
    /**
     * Must be an AiVideoActivity for kind 2, or the cast fails on click.
     */
    public final Object host;
    public final int kind;

    public AdapterClickListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onItemClick(BaseItemAdapter<?, ?> adapter, View view, int position) {
        switch (this.kind) {
            case 2: {
                Object item = adapter.getItemOrNull(position);
                // A missing item or one of another type fails this check, so the click does
                // nothing.
                if (item instanceof JsonConfigEntry) {
                    ((AiVideoActivity) this.host).startUnlock((JsonConfigEntry) item);
                }
                return;
            }
            default:
                throw new IllegalStateException("AdapterClickListener: no click of kind " + this.kind);
        }
    }
}
