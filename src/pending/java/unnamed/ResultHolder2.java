/*
 * Holds either a LottieComposition or a Throwable, picked by which constructor runs, with the
 * other left null. Equality compares whichever of the two is present.
 */
package unnamed;

import java.util.Arrays;

public final class ResultHolder2<V> {

    public final LottieComposition value;

    public final Throwable error;

    public ResultHolder2(LottieComposition lottieComposition) {
        this.value = lottieComposition;
        this.error = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultHolder2)) {
            return false;
        }
        ResultHolder2 other = (ResultHolder2) obj;
        LottieComposition lottieComposition = this.value;
        // Two holders are equal when this value is non-null and equals the other's value.
        // Otherwise both errors must exist and have the same toString text, such as two
        // IllegalStateExceptions with the same message.
        if (lottieComposition != null && lottieComposition.equals(other.value)) {
            return true;
        }
        Throwable th = this.error;
        if (th == null || other.error == null) {
            return false;
        }
        return th.toString().equals(other.error.toString());
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.value, this.error});
    }

    public ResultHolder2(Throwable th) {
        this.error = th;
        this.value = null;
    }
}
