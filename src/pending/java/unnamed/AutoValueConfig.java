/*
 * Abstract value type for AutoValue, which generates the concrete subclass, with its fields,
 * equals, hashCode and toString, from the abstract getters.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class AutoValueConfig {
   public abstract String getName();

   public abstract ResultState3 getState();

   public abstract Source getSource();

   public abstract byte[] getData();

   public abstract Integer getCode();

   public abstract long getCreatedAtMillis();

   public abstract long getUpdatedAtMillis();

   public abstract ConfigValue getConfig();

   public abstract long getExpiresAtMillis();

   @AutoValue.Builder
   public abstract static class Builder {
   }
}
