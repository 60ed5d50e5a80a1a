/*
 * Immutable two-string key with value equality. The namespace is passed through requireNonNull
 * while name may be null, and equals and hashCode both use the two fields, so equal keys hash
 * alike.
 */
package unnamed;

public final class PairKey {
   public final String namespace;
   public final String name;

   static {
      ObjectUtils2.warmUp(0);
      ObjectUtils2.warmUp(1);
   }

   public PairKey(String namespace, String name) {
      // hashCode dereferences namespace directly and tests only name for null, so it relies on
      // namespace being non-null.
      this.namespace = ObjectUtils2.requireNonNull(namespace);
      this.name = name;
   }

   @Override
   public final boolean equals(Object o) {
      boolean result;
      if(this == o) {
         result = true;
      } else {
         mismatch: {
            if(o != null) {
               Class otherClass = o.getClass();
               // Compares exact classes rather than using instanceof, so only PairKey instances
               // can be equal.
               if(PairKey.class == otherClass) {
                  PairKey other = (PairKey)o;
                  if(ObjectUtils2.equal(this.namespace, other.namespace) && ObjectUtils2.equal(this.name, other.name)) {
                     result = true;
                     return result;
                  }
                  break mismatch;
               }
            }

            result = false;
            return result;
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int nameHash = 0;
      int multiplier = 31;
      // The hash is 31 times the namespace hash plus the name hash, with 0 for a null name;
      // namespace "a" (hash 97) with a null name gives 3007.
      int hash = this.namespace.hashCode() * multiplier;
      String name = this.name;
      if(name != null) {
         nameHash = name.hashCode();
      }

      return hash + nameHash;
   }
}
