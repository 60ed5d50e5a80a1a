/*
 * Writes a CacheStats value into an ObjectEncoderContext as two fields, the current and the
 * maximum cache size in bytes, through the shared INSTANCE. The static block builds both
 * FieldDescriptors once, each with a Protobuf annotation whose IntAnnotation value is 1 or 2, so
 * encode only pairs each descriptor with its value.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class CacheStatsEncoder implements ObjectEncoder {
  public static final CacheStatsEncoder INSTANCE = new CacheStatsEncoder();
  public static final FieldDescriptor currentCacheSizeBytesDescriptor;
  public static final FieldDescriptor maxCacheSizeBytesDescriptor;
  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    CacheStats cacheStats = (CacheStats) obj;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
    objectEncoderContext.add(currentCacheSizeBytesDescriptor, cacheStats.currentCacheSizeBytes);
    objectEncoderContext.add(maxCacheSizeBytesDescriptor, cacheStats.maxCacheSizeBytes);
  }

  static {
    HashMap properties = AnnotationMaps.of(Protobuf.class, new IntAnnotation(1));
    currentCacheSizeBytesDescriptor = new FieldDescriptor("currentCacheSizeBytes", PropertyMaps.copyOf(properties));
    HashMap properties2 = AnnotationMaps.of(Protobuf.class, new IntAnnotation(2));
    maxCacheSizeBytesDescriptor = new FieldDescriptor("maxCacheSizeBytes", PropertyMaps.copyOf(properties2));
  }
}
