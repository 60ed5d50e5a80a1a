/*
 * Base for read-only collections: add, addAll, remove, removeAll, retainAll and clear all throw
 * UnsupportedOperationException, and subclasses supply contains, isPartialView and the
 * ReadOnlyIterator that iteration, copyInto and toArray rely on. toArray sizes or allocates the
 * output and then fills it through copyInto, while asList wraps a snapshot array. The nested
 * ArrayBuilder keeps a growable array plus a count, and Builder.expandCapacity decides how far it
 * grows.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class ImmutableCollection<E> extends AbstractCollection<E> implements Serializable {
   public static final Object[] EMPTY_ARRAY = new Object[0];

   public Builders<E> asList() {
      MediaItemHolder list;
      // An empty collection maps to the shared MediaItemHolder.EMPTY instead of allocating;
      // otherwise the elements are copied into a new array and wrapped with its length.
      if (this.isEmpty()) {
         Builders.Builder empty = Builders.EMPTY;
         list = MediaItemHolder.EMPTY;
      } else {
         Object[] elements = this.toArray(EMPTY_ARRAY);
         Builders.Builder empty = Builders.EMPTY;
         list = Builders.fromArray(elements.length, elements);
      }

      return list;
   }

   @Override
   @Deprecated
   public final boolean add(E element) {
      throw new UnsupportedOperationException();
   }

   @Override
   @Deprecated
   public final boolean addAll(Collection<? extends E> elements) {
      throw new UnsupportedOperationException();
   }

   /**
    * Writes elements one after another from offset and returns the index just past the last one,
    * so copies can be chained; example: 3 elements at offset 2 fill slots 2 to 4 and return 5. A
    * destination without room throws ArrayIndexOutOfBoundsException.
    */
   public int copyInto(int offset, Object[] destination) {
      Iterator iterator = this.elementIterator();

      while(iterator.hasNext()) {
         destination[offset] = iterator.next();
         ++offset;
      }

      return offset;
   }

   @Override
   @Deprecated
   public final void clear() {
      throw new UnsupportedOperationException();
   }

   @Override
   public abstract boolean contains(Object element);

   /**
    * Subclasses backed by an array return it here with its start and end bounds; the default null
    * makes toArray copy by iteration, and the bound methods are only called when this is non-null.
    */
   public Object[] internalArray() {
      return null;
   }

   public int internalArrayEnd() {
      throw new UnsupportedOperationException();
   }

   public int internalArrayStart() {
      throw new UnsupportedOperationException();
   }

   @Override
   public Iterator<E> iterator() {
      return this.elementIterator();
   }

   public abstract boolean isPartialView();

   public abstract ReadOnlyIterator<E> elementIterator();

   @Override
   @Deprecated
   public final boolean remove(Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   @Deprecated
   public final boolean removeAll(Collection<?> elements) {
      throw new UnsupportedOperationException();
   }

   @Override
   @Deprecated
   public final boolean retainAll(Collection<?> elements) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final Object[] toArray() {
      return this.toArray(EMPTY_ARRAY);
   }

   @Override
   public final <T> T[] toArray(T[] array) {
      // getClass throws NullPointerException for a null array before any work.
      array.getClass();
      int size = this.size();
      // A too-small array is replaced: a backing array's range is copied directly using the
      // caller's array type and returned, otherwise a new array of the same component type and
      // exact size is made and filled below.
      if (array.length < size) {
         Object[] internal = this.internalArray();
         if (internal != null) {
            return (T[]) Arrays.copyOfRange(internal, this.internalArrayStart(), this.internalArrayEnd(), array.getClass());
         } else {
            if (array.length != 0) {
               array = Arrays.copyOf(array, 0);
            }

            array = Arrays.copyOf(array, size);
         }
      } else {
         // A larger array gets null in the slot right after the last element; example: size 2 into
         // length 5 nulls index 2 and leaves 3 and 4 untouched.
         if (array.length > size) {
            array[size] = null;
         }
      }

      this.copyInto(0, array);
      return array;
   }

   public abstract static class ArrayBuilder<E> extends Builder<E> {
      /**
       * When set, ensureCapacity clones contents before the next write even if the array is big
       * enough; both growing and cloning clear it.
       */
      public boolean forceCopy;
      public Object[] contents;
      public int size;

      public ArrayBuilder(int initialCapacity) {
         LifecycleScopes.checkNonNegative(initialCapacity, "initialCapacity");
         this.contents = new Object[initialCapacity];
         this.size = 0;
      }

      /**
       * getClass rejects a null element before capacity is ensured, then the element is stored at
       * size and size is incremented.
       */
      public final void addOne(Object element) {
         element.getClass();
         this.ensureCapacity(this.size + 1);
         Object[] contents = this.contents;
         int index = this.size++;
         contents[index] = element;
      }

      /**
       * The array is grown once for all count elements, and System.arraycopy then appends them in
       * one step.
       */
      public final void addVarargs(Object... elements) {
         int count = elements.length;
         CoroutineLauncher.checkElementsNotNull(count, elements);
         this.ensureCapacity(this.size + count);
         System.arraycopy(elements, 0, this.contents, this.size, count);
         this.size += count;
      }

      public void add(Object element) {
         this.addOne(element);
      }

      public final ArrayBuilder addAll(List elements) {
         if (elements != null) {
            int size = this.size;
            // Capacity for the whole list is reserved up front; copyInto returns the next free
            // index, which becomes the new size.
            this.ensureCapacity(elements.size() + size);
            // Other immutable collections copy their elements straight into the array
            if (elements instanceof ImmutableCollection) {
               ImmutableCollection collection = (ImmutableCollection) elements;
               Object[] contents = this.contents;
               this.size = collection.copyInto(this.size, contents);
               return this;
            }
         }

         Iterator iterator = elements.iterator();

         while(iterator.hasNext()) {
            this.append((E) iterator.next());
         }

         return this;
      }

      /**
       * Both branches leave contents as an array no other builder state refers to, so forceCopy
       * can be cleared.
       */
      public final void ensureCapacity(int minCapacity) {
         Object[] contents = this.contents;
         if (contents.length < minCapacity) {
            this.contents = Arrays.copyOf(contents, Builder.expandCapacity(contents.length, minCapacity));
            this.forceCopy = false;
         } else if (this.forceCopy) {
            this.contents = (Object[])contents.clone();
            this.forceCopy = false;
         }

      }
   }

   public abstract static class Builder<E> {
      /**
       * Growth is about one and a half times plus one; if still short, the next power of two at or
       * above minCapacity is used. Example: old 4, min 5 gives 4 + 2 + 1 = 7; old 4, min 20 gives
       * 7 < 20, so highestOneBit(19) = 16 shifted to 32.
       */
      public static int expandCapacity(int oldCapacity, int minCapacity) {
         // A negative minimum means the requested size overflowed int.
         if (minCapacity < 0) {
            throw new AssertionError("cannot store more than MAX_VALUE elements");
         } else {
            int grown = oldCapacity + (oldCapacity >> 1) + 1;
            int capacity = grown;
            if (grown < minCapacity) {
               capacity = Integer.highestOneBit(minCapacity - 1) << 1;
            }

            oldCapacity = capacity;
            // Overflow falls back to the largest int
            if (capacity < 0) {
               oldCapacity = Integer.MAX_VALUE;
            }

            return oldCapacity;
         }
      }

      public abstract Builder<E> append(E element);
   }
}
