package unnamed;

/** The configuration of one ad request: its ad unit. */
public class AdRequestParams {
    public Object unitId;

    public AdRequestParams(Object unitId) {
        this.unitId = unitId;
    }
}
