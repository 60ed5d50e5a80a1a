/*
 * Pools values by key in a circular, doubly linked list with a sentinel head, indexed by a
 * HashMap. get moves the key's entry to the front and pops its newest value. put appends entries
 * for new keys at the tail. removeLast walks back from the tail, returning the first value it
 * finds and dropping empty entries. offer() is called on a key argument when an equal key is
 * already mapped, and on an entry's key when that entry is dropped.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class GroupedLinkedMap<K extends Poolable, V> {
    /**
     * Sentinel with a null key; head.next is the front and head.prev the tail, and it points to
     * itself when empty.
     */
    public final LinkedEntry<K, V> head = new LinkedEntry<>();

    /**
     * Lookup relies on the keys' equals and hashCode.
     */
    public final HashMap keyToList = new HashMap<>();

    public final V get(K key) {
        LinkedEntry entry = (LinkedEntry) keyToList.get(key);
        if (entry == null) {
            // get also creates an entry for an unseen key; it holds no values until put, and
            // removeLast drops it when it reaches it.
            entry = new LinkedEntry(key);
            keyToList.put(key, entry);
        } else {
            key.offer();
        }

        // Move the entry to the front of the list.
        entry.prev.next = entry.next;
        entry.next.prev = entry.prev;
        // A new entry links to itself, so the two unlink steps above leave the list unchanged for
        // it.
        entry.prev = head;
        entry.next = head.next;
        entry.next.prev = entry;
        entry.prev.next = entry;

        int size;
        if (entry.values != null) {
            size = entry.values.size();
        } else {
            size = 0;
        }

        V value;
        if (size > 0) {
            // Values come out last-in, first-out within a key.
            value = (V) entry.values.remove(size - 1);
        } else {
            value = null;
        }

        return value;
    }

    public final void put(K key, V value) {
        LinkedEntry entry = (LinkedEntry) keyToList.get(key);
        if (entry == null) {
            entry = new LinkedEntry(key);
            entry.next = entry;
            entry.prev = entry;
            // Append the new entry at the tail of the list.
            entry.prev = head.prev;
            entry.next = head;
            head.prev = entry;
            // The old tail's next now points at the entry, closing the ring back to head.
            entry.prev.next = entry;

            keyToList.put(key, entry);
        } else {
            key.offer();
        }

        if (entry.values == null) {
            entry.values = new ArrayList();
        }

        entry.values.add(value);
    }

    public final V removeLast() {
        LinkedEntry head = this.head;
        LinkedEntry last;
        // Walks from the tail toward the front, so keys not touched recently by get are drained
        // first.
        for (last = head.prev; !last.equals(head); last = last.prev) {

            int size;
            if (last.values != null) {
                size = last.values.size();
            } else {
                size = 0;
            }

            Object removed = null;
            if (size > 0) {
                removed = last.values.remove(size - 1);
            }

            if (removed != null) {
                return (V) removed;
            }

            // Empty entry: unlink it and release its key.
            last.prev.next = last.next;
            last.next.prev = last.prev;
            keyToList.remove(last.key);
            last.key.offer();
        }

        // Every entry was empty, so the list is now back to just the sentinel.
        return null;
    }

    @Override
    public final String toString() {
        // Example output: "GroupedLinkedMap( {a:2}, {b:0} )"; the trailing ", " after the last
        // entry is deleted.
        StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
        boolean hasFirst = false;
        for (LinkedEntry entry = this.head.next; !entry.equals(this.head); entry = entry.next) {
            hasFirst = true;
            sb.append('{');
            sb.append(entry.key);
            sb.append(':');
            sb.append((entry.values != null) ? entry.values.size() : 0);
            sb.append("}, ");
        }
        if (hasFirst) {
            sb.delete(sb.length() - 2, sb.length());
        }
        sb.append(" )");
        return sb.toString();
    }

    public static final class LinkedEntry<K, V> {
        /**
         * Created on the first put, so null means nothing was ever stored.
         */
        public ArrayList values;
        public LinkedEntry<K, V> prev = this;
        public LinkedEntry<K, V> next = this;
        public final Poolable key;

        public LinkedEntry() {
            this(null);
        }

        public LinkedEntry(Poolable key) {
            this.key = key;
        }

    }
}
