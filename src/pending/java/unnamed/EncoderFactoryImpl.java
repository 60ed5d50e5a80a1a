/*
 * Creates Encoder2 instances for a fixed set of supported encoding types; each encoder gets the
 * shared transformer and fallback provider along with its own name and options.
 */
package unnamed;

import java.util.Set;

public final class EncoderFactoryImpl implements ResourceFactory {
   public final Transformer2 transformer;
   public final Set<EncodingType> encodingTypes;
   public final FallbackProvider fallbackProvider;

   public EncoderFactoryImpl(Set<EncodingType> encodingTypes, Transformer2 transformer, FallbackProvider fallbackProvider) {
      this.encodingTypes = encodingTypes;
      this.transformer = transformer;
      this.fallbackProvider = fallbackProvider;
   }

   @Override
   public final Encoder2 create(String name, EncodingType encodingType, EncoderOptions options) {
      // An unsupported type throws IllegalArgumentException whose message lists the supported set;
      // support is decided by the set's contains.
      if (!this.encodingTypes.contains(encodingType)) {
         throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", encodingType, this.encodingTypes));
      } else {
         return new Encoder2<>(this.transformer, name, encodingType, options, this.fallbackProvider);
      }
   }
}
