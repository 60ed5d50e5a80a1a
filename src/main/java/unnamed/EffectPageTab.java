package unnamed;

import java.util.ArrayList;

/** A tab of an effect page: its title, its key (which marks it clicked), whether it shows a "new" badge, and its items. */
public final class EffectPageTab {
    public String title;
    public String key;
    public boolean showBadge;
    public ArrayList items = new ArrayList();
}
