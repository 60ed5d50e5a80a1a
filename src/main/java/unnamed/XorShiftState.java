package unnamed;

/** State of the xorwow random generator (Kotlin's XorWowRandom); AdsUtil seeds it. */
public final class XorShiftState {

    public int x;
    public int y;
    public int z;
    public int w;
    public int v;
    public int addend;

    /** Advances the state and gives the next 32 random bits. */
    public int next() {
        int t = x;
        t ^= t >>> 2;
        x = y;
        y = z;
        z = w;
        int v0 = v;
        w = v0;
        t = (t ^ (t << 1)) ^ v0 ^ (v0 << 4);
        v = t;
        addend += 362437;
        return t + addend;
    }
}
