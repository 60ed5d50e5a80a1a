/*
 * Builds, for one group, a list with one EC.a_2 per action index, each combining the shared config
 * and flag with that index's availability value and the group's entry from indices.
 */
package unnamed;

public final class SliceFactory implements EC.h.a_2 {
    public final EC source;
    public final EC.d config;
    public final boolean flag;
    public final int[] indices;

    public SliceFactory(final EC source, final EC.d config, final boolean flag,
                        final int[] indices) {
        this.source = source;
        this.config = config;
        this.flag = flag;
        this.indices = indices;
    }


    @Override
    public final Pq0 b(final int group, final AJ0 actions,
                                       final int[] availability) {
        final EC source = this.source;
        // A single DC is made per call and shared by every entry built in that call.
        final DC progressionContext = new DC(source);
        final int n = this.indices[group];
        final n10.b empty = n10.n;
        final n10.a_2 immutableListBuilder = new n10.a_2<>();
        // With actions.a of 3 and indices[group] of 4, entries are built for i = 0, 1 and 2 using
        // availability[0] to availability[2], and each one gets 4; availability must hold at least
        // actions.a values.
        for (int i = 0; i < actions.a; ++i) {
            final int n2 = availability[i];
            final EC.d config = this.config;
            final boolean flag = this.flag;
            immutableListBuilder.c(new EC.a_2(group, actions, i, config, n2, flag, progressionContext, n));
        }
        return immutableListBuilder.h();
    }
}
