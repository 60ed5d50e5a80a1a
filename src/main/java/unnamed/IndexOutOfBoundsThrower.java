/*
 * A Function1 whose invoke casts its argument to Integer, ignores it, and throws
 * IndexOutOfBoundsException naming the constructor's index.
 */
package unnamed;

public final class IndexOutOfBoundsThrower implements Function1 {

	public final int index;

	public IndexOutOfBoundsThrower(int i) {
		this.index = i;
	}

	@Override
	public final Object invoke(Object intObj) {
		((Integer) intObj).intValue();
		throw new IndexOutOfBoundsException((new StringBuilder()).append("Collection doesn't contain element at index ").append(this.index).append('.').toString());
	}

}
