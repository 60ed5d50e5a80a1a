/*
 * Checks and parses numeric text. isFloatString only tests whether a string has the shape of a
 * floating-point number: surrounding whitespace, an optional sign, and then decimal digits with an
 * optional fraction, exponent and f or d suffix, hex digits that must end in a p exponent, or NaN
 * or Infinity. toIntOrNull and toLongOrNull parse base-10 text and return null rather than throw
 * on bad or overflowing input, and throwInvalidNumber is the throwing counterpart.
 */
package unnamed;

public class NumberParser extends BaseShim {
    /**
     * Works on the trimmed range index..end, where any character at or below a space counts as
     * whitespace; empty or all-whitespace text gives false. Each stage moves index past what it
     * accepted, and -1 marks a rejection.
     */
    public static final boolean isFloatString(String text) {
        int length = text.length();
        boolean result = true;
        int end = length - 1;
        int index;
        // skip leading and trailing whitespace
        for (index = 0; index <= end && text.charAt(index) <= ' '; index++) {
        }
        if (index > end) {
            return false;
        }
        for (; end > index && text.charAt(end) <= ' '; end--) {
        }
        // One sign is allowed, and a "+" or "-" with nothing after it fails the next check.
        if (text.charAt(index) == '+' || text.charAt(index) == '-') {
            index++;
        }
        if (index > end) {
            return false;
        }
        boolean isHex;
        if (text.charAt(index) == '0') {
            int next = index + 1;
            if (next > end) {
                return true;
            }
            // 120 is 'x' after lower-casing
            if ((text.charAt(next) | 0x20) == 120) {
                index += 2;
                int digitsEnd;
                for (digitsEnd = index; digitsEnd <= end; digitsEnd++) {
                    char c = text.charAt(digitsEnd);
                    // Subtracting and masking to 16 bits turns characters below '0' into large
                    // values, so one unsigned comparison rejects anything outside 0-9, and OR-ing
                    // 0x20 folds A-F onto a-f. The loop stops at the first character that is not a
                    // hex digit.
                    if ((c - 48 & 0xffff) >= 10 && ((c | 0x20) - 97 & 0xffff) >= 6) {
                        break;
                    }
                }
                boolean hasIntegerPart = index != digitsEnd;
                // If the hex digits run to the end there is no room for the required p exponent,
                // so "0x1F" is rejected.
                if (digitsEnd <= end) {
                    boolean hasFractionPart;
                    if (text.charAt(digitsEnd) == '.') {
                        digitsEnd++;
                        for (index = digitsEnd; index <= end; index++) {
                            char c = text.charAt(index);
                            if ((c - 48 & 0xffff) >= 10 && ((c | 0x20) - 97 & 0xffff) >= 6) {
                                break;
                            }
                        }
                        hasFractionPart = digitsEnd != index;
                    } else {
                        index = digitsEnd;
                        hasFractionPart = false;
                    }
                    if (!hasIntegerPart && !hasFractionPart) {
                        index = -1;
                    }
                } else {
                    index = -1;
                }
                // An index past the end means the exponent is missing, as in "0x1.8".
                if (index == -1 || index > end) {
                    return false;
                }
                isHex = true;
            } else {
                isHex = false;
            }
        } else {
            isHex = false;
        }
        if (!isHex) {
            int digitsEnd;
            // Decimal path: scans integer digits, then an optional '.' and fraction digits,
            // leaving index at the first character that neither scan accepted.
            for (digitsEnd = index; digitsEnd <= end && (text.charAt(digitsEnd) - 48 & 0xffff) < 10; digitsEnd++) {
            }
            boolean hasIntegerPart = index != digitsEnd;
            if (digitsEnd > end) {
                index = digitsEnd;
            } else {
                boolean hasFractionPart;
                if (text.charAt(digitsEnd) == '.') {
                    digitsEnd++;
                    for (index = digitsEnd; index <= end && (text.charAt(index) - 48 & 0xffff) < 10; index++) {
                    }
                    hasFractionPart = digitsEnd != index;
                } else {
                    index = digitsEnd;
                    hasFractionPart = false;
                }
                if (!hasIntegerPart && !hasFractionPart) {
                    // With no digits at all, the rest of the text must be exactly NaN or Infinity,
                    // told apart by length. For "-Infinity", index is 1 and end is 8, so end ==
                    // index + 7 picks Infinity, and the match found at index accepts the whole
                    // string.
                    String special;
                    if (end == index + 2) {
                        special = "NaN";
                    } else if (end == index + 7) {
                        special = "Infinity";
                    } else {
                        special = null;
                    }
                    if (special == null || StringUtils.indexOf(text, special, index, false) != index) {
                        index = -1;
                    } else {
                        index = end + 1;
                    }
                }
            }
            if (index == -1) {
                return false;
            }
            if (index > end) {
                return true;
            }
        }
        // Here index sits at the first unconsumed character, which must start an exponent: p for
        // hex and e for decimal, in either case after OR-ing 0x20.
        int exponentIndex = index + 1;
        int marker = text.charAt(index) | 0x20;
        // 112 is 'p' (hex exponent), 101 is 'e'
        if (marker != (isHex ? 112 : 101)) {
            // a single trailing 102 ('f') or 100 ('d') suffix is accepted for decimal numbers
            return isHex || marker != 102 && marker != 100 || exponentIndex <= end ? false : result;
        }
        // An e or p with nothing after it, as in "1e", is rejected.
        if (exponentIndex > end) {
            return false;
        }
        if (text.charAt(exponentIndex) == '+' || text.charAt(exponentIndex) == '-') {
            exponentIndex = index + 2;
            if (exponentIndex > end) {
                return false;
            }
        }
        for (; exponentIndex <= end && (text.charAt(exponentIndex) - 48 & 0xffff) < 10; exponentIndex++) {
        }
        if (exponentIndex > end) {
            return true;
        }
        if (exponentIndex == end) {
            int suffix = text.charAt(exponentIndex) | 0x20;
            return suffix != 102 && suffix != 100 ? false : result;
        }
        return false;
    }

    /**
     * Always throws; for input 1x the message reads Invalid number format: '1x'.
     */
    public static final void throwInvalidNumber(String text) {
        throw new NumberFormatException("Invalid number format: '" + text + "'");
    }

    /**
     * Parses signed base-10 text into an Integer and returns null for empty text, a lone sign, a
     * non-digit or a value outside int range. Digits accumulate as a negative number because
     * Integer.MIN_VALUE has no positive counterpart, and the sign is flipped at the end only for
     * positive input.
     */
    public static Integer toIntOrNull(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        ViewFinder.checkRadix(10);
        int length = text.length();
        Integer noResult = null;
        if (length != 0) {
            int result = 0;
            char firstChar = text.charAt(0);
            // Among characters below '0', only '+' and '-' are allowed, and only in first
            // position; any other such first character gives null.
            int compare = Intrinsics.compare(firstChar, 48);
            // The most negative value the accumulator may reach: -Integer.MAX_VALUE for positive
            // text, widened to Integer.MIN_VALUE after a leading '-'.
            int limit = -2147483647;
            int index;
            boolean isNegative;
            if (compare < 0) {
                index = 1;
                if (length == 1) {
                    return noResult;
                }
                if (firstChar != '+') {
                    if (firstChar != '-') {
                        return noResult;
                    }
                    limit = Integer.MIN_VALUE;
                    isNegative = true;
                } else {
                    isNegative = false;
                }
            } else {
                isNegative = false;
                index = 0;
            }
            // starts at the bound for the largest radix and is narrowed to limit / 10 when first reached
            int limitBeforeMul = -59652323;
            for (; index < length; index++) {
                int digit = Character.digit(text.charAt(index), 10);
                if (digit < 0) {
                    return noResult;
                }
                if (result < limitBeforeMul) {
                    if (limitBeforeMul != -59652323) {
                        return noResult;
                    }
                    limitBeforeMul = limit / 10;
                    if (result < limitBeforeMul) {
                        return noResult;
                    }
                }
                int multiplied = result * 10;
                // Checks result*10 - digit >= limit without overflowing. For "2147483648" the last
                // step has multiplied = -2147483640, which is below -2147483647 + 8, so the result
                // is null, while "-2147483648" fits under the limit Integer.MIN_VALUE.
                if (multiplied < limit + digit) {
                    return noResult;
                }
                result = multiplied - digit;
            }
            return isNegative ? Integer.valueOf(result) : Integer.valueOf(-result);
        }
        return noResult;
    }

    public static Long toLongOrNull(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        ViewFinder.checkRadix(10);
        int length = text.length();
        Long noResult = null;
        if (length != 0) {
            int index = 0;
            char firstChar = text.charAt(0);
            int compare = Intrinsics.compare(firstChar, 48);
            long limit = -9223372036854775807L;
            boolean isNegative;
            if (compare < 0) {
                // Set before the sign test; a leading '+' resets it to false, so only '-' yields a
                // negative result.
                isNegative = true;
                if (length == 1) {
                    return noResult;
                }
                if (firstChar != '+') {
                    if (firstChar != '-') {
                        return noResult;
                    }
                    limit = Long.MIN_VALUE;
                    index = 1;
                } else {
                    isNegative = false;
                    index = 1;
                }
            } else {
                isNegative = false;
            }
            long result = 0L;
            // starts at the bound for the largest radix and is narrowed to limit / 10 when first reached
            long limitBeforeMul = -256204778801521550L;
            for (; index < length; index++) {
                int digit = Character.digit(text.charAt(index), 10);
                if (digit < 0) {
                    return noResult;
                }
                if (result < limitBeforeMul) {
                    if (limitBeforeMul != -256204778801521550L) {
                        return noResult;
                    }
                    limitBeforeMul = limit / 10;
                    if (result < limitBeforeMul) {
                        return noResult;
                    }
                }
                long multiplied = result * 10;
                long digitValue = digit;
                if (multiplied < limit + digitValue) {
                    return noResult;
                }
                result = multiplied - digitValue;
            }
            return isNegative ? Long.valueOf(result) : Long.valueOf(-result);
        }
        return noResult;
    }
}
