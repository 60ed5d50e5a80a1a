/*
 * Runs periodically over a connection cache to close idle connections, returning how long to wait
 * before the next run. It scans every connection under that connection's own lock, counting active
 * and idle ones and remembering the one idle longest. It then either schedules the next check or
 * evicts that single connection and closes its socket.
 */
package unnamed;

import java.net.Socket;

public final class ConnectionCleanupTask extends QueuedTask {
    public final ConnectionCache pool;

    public ConnectionCleanupTask(ConnectionCache pool, String name) {
        super(name, true);
        this.pool = pool;
    }

    /**
     * Evicts the longest idle connection when needed; returns the nanoseconds until the next run,
     * 0 to run again at once, or -1 when no connections are left.
     */
    @Override
    public final long runCleanup() {
        long oldestConnectionUptime;
        ConnectionCache pool2 = this.pool;
        long now = System.nanoTime();
        int idleConnectionCount = 0;
        long longestIdleDuration = Long.MIN_VALUE;
        PooledConnection longestIdleConnection = null;
        int activeConnectionCount = 0;
        for (PooledConnection connection2 : pool2.connections) {
            Preconditions.checkNotNullValue(connection2, "connection");
            synchronized (connection2) {
                // A connection with any allocation left after pruning counts as active and is
                // never an eviction candidate.
                if (pool2.pruneAndGetAllocationCount(connection2, now) > 0) {
                    activeConnectionCount++;
                } else {
                    idleConnectionCount++;
                    long idleDuration = now - connection2.idleAtNs;
                    if (idleDuration > longestIdleDuration) {
                        longestIdleConnection = connection2;
                        longestIdleDuration = idleDuration;
                    }
                }
            }
        }
        oldestConnectionUptime = pool2.keepAliveDurationNs;
        // Nothing is evicted while the longest idle time is under the keep-alive limit and at most
        // five connections are idle. For example, with a 300 s keep-alive and the oldest idle at
        // 100 s, the next run is due in 200 s.
        if (longestIdleDuration < oldestConnectionUptime && idleConnectionCount <= 5) {
            if (idleConnectionCount > 0) {
                oldestConnectionUptime -= longestIdleDuration;
            } else if (activeConnectionCount <= 0) {
                oldestConnectionUptime = -1L;
            }
        } else {
            // Reached only when more than five connections are idle or one has been idle at least
            // the keep-alive time, so a candidate exists.
            Preconditions.checkNotNull(longestIdleConnection);
            synchronized (longestIdleConnection) {
                boolean empty = longestIdleConnection.calls.isEmpty();
                oldestConnectionUptime = 0L;
                // The candidate was taken by a call since the scan, so it is kept and the task
                // runs again at once.
                if (!empty) {
                    return oldestConnectionUptime;
                }
                // The idle timestamp changed since the scan, meaning the connection was used and
                // released meanwhile, so eviction is skipped and the task reruns immediately.
                if (longestIdleConnection.idleAtNs + longestIdleDuration != now) {
                    return oldestConnectionUptime;
                }
                // Marking it before removal under the lock keeps new exchanges off the connection
                // while it is dropped.
                longestIdleConnection.noNewExchanges = true;
                pool2.connections.remove(longestIdleConnection);
            }
            Socket socket = longestIdleConnection.socket;
            Preconditions.checkNotNull(socket);
            // The socket is closed outside the lock, after the connection has left the list.
            HexUtil.closeQuietly(socket);
            if (pool2.connections.isEmpty()) {
                // With the cache empty, pending cleanup runs are cancelled.
                pool2.cleanupQueue.cancelAll();
            }
        }
        return oldestConnectionUptime;
    }
}
