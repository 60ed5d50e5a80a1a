package unnamed;

/** The privacy context of a request and where its product id came from. */
public abstract class ConfigValue {
    public abstract Object getPrivacyContext();

    public abstract Object getProductIdOrigin();
}
