package unnamed;

import java.util.List;

/** A batch of log requests. */
public abstract class Pk {
    public abstract List<Q80> a();
}
