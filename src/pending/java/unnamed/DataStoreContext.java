/*
 * Marks a coroutine-style context with the store whose update is running, linking through parent
 * to the element of the enclosing update so nested update calls can be detected. checkNotNested
 * walks that chain by identity and throws when the same store appears anywhere in it; the
 * remaining methods give this element the usual context behavior through shared defaults and one
 * fixed key.
 */
package unnamed;

public final class DataStoreContext implements ContextBuilder.Element {

    public final DataStoreContext parent;

    public final UpdatableStore<?> instance;

    public DataStoreContext(DataStoreContext dataStoreContext, UpdatableStore<?> dataStore) {
        // instance must be non-null; parent may be null for the outermost update.
        Preconditions.checkParameterNotNull(dataStore, "instance");
        parent = dataStoreContext;
        instance = dataStore;
    }

    // Walks up the chain of enclosing update contexts
    public final void checkNotNested(UpdatableStore<?> dataStore) {
        // Identity comparison, so a different store object does not trip the check even if it
        // holds the same data.
        if (instance == dataStore) {
            throw new IllegalStateException("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.");
        }
        DataStoreContext dataStoreContext = parent;
        if (dataStoreContext != null) {
            // Recursion ends at the outermost context, whose parent is null.
            dataStoreContext.checkNotNested(dataStore);
        }
    }

    @Override
    public final ContextBuilder minusKey(ContextBuilder.Key<?> key) {
        return ContextBuilder.Element.Defaults.minusKey(this, key);
    }

    @Override
    public final <R> R fold(R initial, BinaryFunction<? super R, ? super ContextBuilder.Element, ? extends R> binaryFunction) {
        // Folding a single element applies the function once, to the initial value and this
        // element.
        return binaryFunction.apply(initial, this);
    }

    @Override
    public final ContextBuilder.Key<?> getKey() {
        return DataStoreContextKey.INSTANCE;
    }

    @Override
    public final ContextBuilder plus(ContextBuilder coroutineContext) {
        return ContextBuilder.Element.Defaults.plus(this, coroutineContext);
    }

    @Override
    public final <E extends ContextBuilder.Element> E get(ContextBuilder.Key<E> key) {
        return ContextBuilder.Element.Defaults.get(this, key);
    }
}
