/*
 * Carries a Thread as a context element and reports it through getThread.
 */
package unnamed;

public final class ThreadHolderContext extends ThreadLocalElement {

    public final Thread thread;

    public ThreadHolderContext(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return thread;
    }

}
