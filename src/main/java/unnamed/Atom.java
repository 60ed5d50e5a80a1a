/*
 * Models a tree of four-character-coded atoms, where each atom's int type packs four 8-bit
 * characters. Container atoms keep leaf children and container children in two separate lists, and
 * leaf atoms carry a ParsableByteArray payload. Lookups scan a container's direct children in
 * insertion order and return the first atom whose type matches, so nested atoms are reached by
 * chaining findContainer calls before a final findLeaf.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class Atom {

    public final int type;

    public Atom(int i) {
        this.type = i;
    }

    /**
     * Emits the four bytes from most to least significant, masking each with 255 so a negative int
     * does not spread sign bits; for example 0x41424344 gives "ABCD".
     */
    public static String fourCcToString(int i) {
        StringBuilder sb = new StringBuilder(4);
        sb.append((char) ((i >> 24) & 255));
        sb.append((char) ((i >> 16) & 255));
        sb.append((char) ((i >> 8) & 255));
        sb.append((char) (i & 255));
        return sb.toString();
    }

    /**
     * Keeps only the top byte, always in 0..255 because of the mask; for example 0x01000005 gives
     * 1.
     */
    public static int extractType(int i) {
        return (i >> 24) & 255;
    }

    @Override
    public String toString() {
        return fourCcToString(this.type);
    }

    public static final class ContainerAtom extends Atom {
        public final ArrayList leafChildren = new ArrayList();
        public final ArrayList containerChildren = new ArrayList();
        public final long timestamp;

        public ContainerAtom(int i, long j) {
            super(i);
            this.timestamp = j;
        }

        /**
         * Returns the first leaf with the given type in insertion order, so later duplicates are
         * never returned; returns null when none matches, including on an empty list.
         */
        public final LeafAtom findLeaf(int i) {
            ArrayList arrayList = this.leafChildren;
            int size = arrayList.size();
            for (int i2 = 0; i2 < size; i2++) {
                LeafAtom leafAtom = (LeafAtom) arrayList.get(i2);
                if (leafAtom.type == i) {
                    return leafAtom;
                }
            }
            return null;
        }

        /**
         * Searches only direct container children, not deeper levels; returns null when no child
         * has the type.
         */
        public final ContainerAtom findContainer(int i) {
            ArrayList arrayList = this.containerChildren;
            int size = arrayList.size();
            for (int i2 = 0; i2 < size; i2++) {
                ContainerAtom containerAtom = (ContainerAtom) arrayList.get(i2);
                if (containerAtom.type == i) {
                    return containerAtom;
                }
            }
            return null;
        }

        @Override
        public final String toString() {
            return fourCcToString(this.type) + " leaves: " + Arrays.toString(this.leafChildren.toArray()) + " containers: " + Arrays.toString(this.containerChildren.toArray());
        }
    }

    public static final class LeafAtom extends Atom {
        public final ParsableByteArray data;

        public LeafAtom(int i, ParsableByteArray parsableByteArray) {
            super(i);
            this.data = parsableByteArray;
        }
    }
}
