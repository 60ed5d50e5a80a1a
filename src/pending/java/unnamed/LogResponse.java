/*
 * Holds the wait before the next request; equality and hashing use only that value.
 */
package unnamed;

public final class LogResponse extends ResponseBase {
    public final long nextRequestWaitMillis;

	public LogResponse(long nextRequestWaitMillis) {
		this.nextRequestWaitMillis = nextRequestWaitMillis;
	}

	@Override
	public final long getNextRequestWaitMillis() {
		return this.nextRequestWaitMillis;
	}

	@Override
	public final boolean equals(Object obj) {
		if(obj == this)
			return true;
		// Equal to any ResponseBase with the same wait, not only to a LogResponse.
		if(!(obj instanceof ResponseBase))
			return false;
		else
			return nextRequestWaitMillis == ((ResponseBase) obj).getNextRequestWaitMillis();
	}

	@Override
	public final int hashCode() {
		long value = nextRequestWaitMillis;
		// Folds the long's high and low halves together, then XORs the result with 1000003, so a
		// wait of 5000 hashes to 1003979.
		return ((int) (value >>> 32 ^ value)) ^ 1000003;
	}

	@Override
	public final String toString() {
		return Helpers.appendLongAndString(new StringBuilder("LogResponse{nextRequestWaitMillis="), nextRequestWaitMillis, "}");
	}
}
