package unnamed;

/**
 * Holds the full-runtime schema, loaded by reflection when available, and the lite-runtime schema.
 */
public final class SchemaRegistry {
  /**
   * Full-runtime schema instance, or null when it cannot be loaded.
   */
  public static final FullSchema fullSchema;

  /**
   * The lite-runtime schema instance
   */
  public static final LiteSchema liteSchema;

  static {
    // Reading the field initializes GlobalConfig first.
    GlobalConfig fullModeTest = GlobalConfig.INSTANCE;
    FullSchema schema = null;
    try {
      schema = (FullSchema) Class.forName("androidx.datastore.preferences.protobuf.NewInstanceSchemaFull")
          .getDeclaredConstructor().newInstance();
    } catch (Exception ignore) {
    }
    fullSchema = schema;
    liteSchema = new LiteSchema();
  }

}
