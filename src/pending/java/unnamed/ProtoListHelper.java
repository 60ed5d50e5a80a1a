/*
 * Manages repeated-field lists stored inside messages at raw field offsets, read and written
 * through UnsafeAccess. It merges another message's list into this one, hands out a modifiable
 * list for in-place edits, and makes a stored list immutable.
 */
package unnamed;

public final class ProtoListHelper implements RepeatedFieldAccess {
   @Override
   public final void mergeInto(Object message, long offset, Object other) {
      UnsafeAccess.FieldAccessor accessor = UnsafeAccess.ACCESSOR;
      ProtoInternal.ProtoList mine = (ProtoInternal.ProtoList)accessor.getObject(offset, message);
      ProtoInternal.ProtoList others = (ProtoInternal.ProtoList)accessor.getObject(offset, other);
      int size = mine.size();
      int otherSize = others.size();
      ProtoInternal.ProtoList merged = mine;
      // A copy is made only when it is needed. With both lists non-empty, an unmodifiable own list
      // is copied with room for both before addAll.
      if (size > 0) {
         merged = mine;
         if (otherSize > 0) {
            if (mine.isModifiable()) {
               merged = mine;
            } else {
               merged = mine.mutableCopyWithCapacity(size + otherSize);
            }

            merged.addAll(others);
         }
      }

      // An empty own list is replaced by the other message's list object itself, not by a copy.
      if (size > 0) {
         others = merged;
      }

      UnsafeAccess.putObject(message, offset, others);
   }

   @Override
   public final ProtoInternal.ProtoList mutableListAt(long offset, Object message) {
      ProtoInternal.ProtoList current = (ProtoInternal.ProtoList)UnsafeAccess.ACCESSOR.getObject(offset, message);
      ProtoInternal.ProtoList list = current;
      if (!current.isModifiable()) {
         int capacity = current.size();
         // A new modifiable copy starts at capacity 10 when the list is empty, and otherwise at
         // double the size: 4 items give capacity 8. The copy is written back, so later calls find
         // it modifiable and reuse it.
         if (capacity == 0) {
            capacity = 10;
         } else {
            capacity *= 2;
         }

         list = current.mutableCopyWithCapacity(capacity);
         UnsafeAccess.putObject(message, offset, list);
      }

      return list;
   }

   @Override
   public final void makeImmutable(long offset, Object message) {
      ((ProtoInternal.ProtoList)UnsafeAccess.ACCESSOR.getObject(offset, message)).makeImmutable();
   }
}
