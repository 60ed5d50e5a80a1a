package unnamed;

import java.math.RoundingMode;

public final class SafeLongMath
{
    /**
     * Returns {@code a + b} unless it would overflow or underflow in which case an
     * {@code ArithmeticException} is thrown.
     *
     * @throws ArithmeticException if {@code a + b} overflows in signed {@code
     *                             long} arithmetic
     */
    public static long checkedAdd(long a, long b)
    {
        long result = a + b;
        boolean condition1 = (a ^ b) < 0;
        boolean condition2 = (a ^ result) >= 0;
        boolean f = condition1 | condition2;
        if (!f)
        {
            throw new ArithmeticException(StringBuilderHelper.finish(StringFormatter.begin("overflow: checkedAdd(", ", ", a), b, ")"));
        }
        return result;
    }

    /**
     * Returns the {@code long} value that is equal to {@code x / y} rounded with the specified
     * rounding mode, if possible.
     *
     * @throws ArithmeticException if
     *                             <ul>
     *                               <li>{@code y == 0},
     *                               <li>{@code x == Long.MIN_VALUE && y == -1}, or
     *                               <li>{@code roundingMode == UNNECESSARY} and
     *                                   {@code x} is not an exact multiple of {@code y}.
     *                             </ul>
     */
    public static long divide(long p, long q, RoundingMode mode)
    {
        mode.getClass();
        long k = p / q;
        long l = q * k;
        long r = p - l;

        if (r == 0)
        { // divisor is a factor of dividend
            return k;
        }
        else
        {
            // -1 if the exact quotient is negative, 1 otherwise
            int signum = (int) ((p ^ q) >> (Long.SIZE - 1)) | 1;
            boolean increment;
            switch (mode)
            {
                case UNNECESSARY:
                    if (r != 0)
                    {
                        throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                    }
                    // fall through
                case DOWN:
                    increment = false;
                    break;
                case UP:
                    increment = true;
                    break;
                case CEILING:
                    increment = signum > 0;
                    break;
                case FLOOR:
                    increment = signum < 0;
                    break;
                case HALF_EVEN:
                case HALF_DOWN:
                case HALF_UP: {

                    long abs_r = Math.abs(r);
                    long a = Math.abs(q) - abs_r;
                    long cmpRemainderToHalfDivisor = abs_r - a;
                    // subtracting two nonnegative longs can't overflow
                    // cmpRemainderToHalfDivisor has the same sign as compare(abs(remainder), abs(divisor) / 2).
                    if (cmpRemainderToHalfDivisor == 0)
                    { // exactly on the half mark
                        increment = mode == RoundingMode.HALF_UP | (mode == RoundingMode.HALF_EVEN & (k & 1) != 0);
                    }
                    else
                    {
                        increment = cmpRemainderToHalfDivisor > 0; // closer to the UP value
                    }
                    break;
                }
                default:
                    throw new AssertionError();
            }
            if (increment)
            {
                return k + signum;
            }
            else
            {
                return k;
            }
        }
    }

    /**
     * Returns the greatest common divisor of {@code a, b}. Returns {@code 0} if {@code a == 0 && b ==
     * 0}.
     */
    public static long gcd(long a, long b)
    {
        StringDecoder.requireNonNegative(a, "a");
        StringDecoder.requireNonNegative(b, "b");
        if (a == 0)
        {
            // gcd(0, b) == b
            return b;
        }
        else if (b == 0)
        {
            // gcd(a, 0) == a
            return a;
        }

        /*
         * Uses the binary GCD algorithm.
         */
        int aTwos = Long.numberOfTrailingZeros(a);
        a >>= aTwos; // divide out all 2s
        int bTwos = Long.numberOfTrailingZeros(b);
        b >>= bTwos; // divide out all 2s
        while (a != b)
        { // both a, b are odd
            // The key to the binary GCD algorithm is as follows:
            // Both a and b are odd.  Assume a > b; then gcd(a - b, b) = gcd(a, b).
            // But in gcd(a - b, b), a - b is even and b is odd, so we can divide out powers of two.

            // The steps below avoid branching.

            long delta = a - b; // can't overflow, since a and b are nonnegative

            long minDeltaOrZero = delta & (delta >> (Long.SIZE - 1));
            // equivalent to Math.min(delta, 0)

            a = delta - minDeltaOrZero - minDeltaOrZero; // sets a to Math.abs(a - b)
            // a is now nonnegative and even

            b += minDeltaOrZero; // sets b to min(old a, b)
            a >>= Long.numberOfTrailingZeros(a); // divide out all 2s, since 2 doesn't divide b
        }
        return a << Math.min(aTwos, bTwos);
    }

    /**
     * Returns the product of {@code a} and {@code b} if it is representable as a long. Otherwise, it returns
     * Long.MAX_VALUE if the true product is positive or Long.MIN_VALUE if it is negative.
     */
    public static long saturatedMultiply(long a, long b)
    {
        // Above Long.SIZE + 1 leading zeros the product always fits; below Long.SIZE it never does.
        int leadingZeros = Long.numberOfLeadingZeros(a) + Long.numberOfLeadingZeros(~a) + Long.numberOfLeadingZeros(b) + Long.numberOfLeadingZeros(~b);
        if (leadingZeros > Long.SIZE + 1)
        {
            return a * b;
        }
        long limit = Long.MAX_VALUE + ((a ^ b) >>> (Long.SIZE - 1));
        boolean c1 = (b == Long.MIN_VALUE) & (a < 0);
        if (leadingZeros < Long.SIZE | c1)
        {
            return limit;
        }
        long result = a * b;
        boolean condition1 = a == 0 || (result / a) == b;
        if (!condition1)
        {
            return limit;
        }
        else
        {
            return result;
        }
    }
}
