package unnamed;

public class NumberParser extends BaseShim {
    public static final boolean isFloatString(String str) {
        int length = str.length();
        boolean result = true;
        int end = length - 1;
        int index;
        // skip leading and trailing whitespace
        for (index = 0; index <= end && str.charAt(index) <= ' '; index++) {
        }
        if (index > end) {
            return false;
        }
        for (; end > index && str.charAt(end) <= ' '; end--) {
        }
        if (str.charAt(index) == '+' || str.charAt(index) == '-') {
            index++;
        }
        if (index > end) {
            return false;
        }
        boolean isHex;
        if (str.charAt(index) == '0') {
            int next = index + 1;
            if (next > end) {
                return true;
            }
            // 120 is 'x' after lower-casing
            if ((str.charAt(next) | 0x20) == 120) {
                index += 2;
                int digitsEnd;
                for (digitsEnd = index; digitsEnd <= end; digitsEnd++) {
                    char charAt = str.charAt(digitsEnd);
                    if ((charAt - 48 & 0xffff) >= 10 && ((charAt | 0x20) - 97 & 0xffff) >= 6) {
                        break;
                    }
                }
                boolean hasIntegerPart = index != digitsEnd;
                if (digitsEnd <= end) {
                    boolean hasFractionPart;
                    if (str.charAt(digitsEnd) == '.') {
                        digitsEnd++;
                        for (index = digitsEnd; index <= end; index++) {
                            char charAt = str.charAt(index);
                            if ((charAt - 48 & 0xffff) >= 10 && ((charAt | 0x20) - 97 & 0xffff) >= 6) {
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
            for (digitsEnd = index; digitsEnd <= end && (str.charAt(digitsEnd) - 48 & 0xffff) < 10; digitsEnd++) {
            }
            boolean hasIntegerPart = index != digitsEnd;
            if (digitsEnd > end) {
                index = digitsEnd;
            } else {
                boolean hasFractionPart;
                if (str.charAt(digitsEnd) == '.') {
                    digitsEnd++;
                    for (index = digitsEnd; index <= end && (str.charAt(index) - 48 & 0xffff) < 10; index++) {
                    }
                    hasFractionPart = digitsEnd != index;
                } else {
                    index = digitsEnd;
                    hasFractionPart = false;
                }
                if (!hasIntegerPart && !hasFractionPart) {
                    String special;
                    if (end == index + 2) {
                        special = "NaN";
                    } else if (end == index + 7) {
                        special = "Infinity";
                    } else {
                        special = null;
                    }
                    if (special == null || StringUtils.indexOf(str, special, index, false) != index) {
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
        int exponentIndex = index + 1;
        int marker = str.charAt(index) | 0x20;
        // 112 is 'p' (hex exponent), 101 is 'e'
        if (marker != (isHex ? 112 : 101)) {
            // a single trailing 102 ('f') or 100 ('d') suffix is accepted for decimal numbers
            return isHex || marker != 102 && marker != 100 || exponentIndex <= end ? false : result;
        }
        if (exponentIndex > end) {
            return false;
        }
        if (str.charAt(exponentIndex) == '+' || str.charAt(exponentIndex) == '-') {
            exponentIndex = index + 2;
            if (exponentIndex > end) {
                return false;
            }
        }
        for (; exponentIndex <= end && (str.charAt(exponentIndex) - 48 & 0xffff) < 10; exponentIndex++) {
        }
        if (exponentIndex > end) {
            return true;
        }
        if (exponentIndex == end) {
            int suffix = str.charAt(exponentIndex) | 0x20;
            return suffix != 102 && suffix != 100 ? false : result;
        }
        return false;
    }

    public static final void throwInvalidNumber(String str) {
        throw new NumberFormatException("Invalid number format: '" + str + "'");
    }

    public static Integer toIntOrNull(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        ViewFinder.checkRadix(10);
        int length = str.length();
        Integer num = null;
        if (length != 0) {
            int result = 0;
            char firstChar = str.charAt(0);
            int compare = Intrinsics.compare(firstChar, 48);
            int limit = -2147483647;
            int index;
            boolean isNegative;
            if (compare < 0) {
                index = 1;
                if (length == 1) {
                    return num;
                }
                if (firstChar != '+') {
                    if (firstChar != '-') {
                        return num;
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
                int digit = Character.digit((int) str.charAt(index), 10);
                if (digit < 0) {
                    return num;
                }
                if (result < limitBeforeMul) {
                    if (limitBeforeMul != -59652323) {
                        return num;
                    }
                    limitBeforeMul = limit / 10;
                    if (result < limitBeforeMul) {
                        return num;
                    }
                }
                int multiplied = result * 10;
                if (multiplied < limit + digit) {
                    return num;
                }
                result = multiplied - digit;
            }
            return isNegative ? Integer.valueOf(result) : Integer.valueOf(-result);
        }
        return num;
    }

    public static Long toLongOrNull(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        ViewFinder.checkRadix(10);
        int length = str.length();
        Long l = null;
        if (length != 0) {
            int index = 0;
            char firstChar = str.charAt(0);
            int compare = Intrinsics.compare(firstChar, 48);
            long limit = -9223372036854775807L;
            boolean isNegative;
            if (compare < 0) {
                isNegative = true;
                if (length == 1) {
                    return l;
                }
                if (firstChar != '+') {
                    if (firstChar != '-') {
                        return l;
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
                int digit = Character.digit((int) str.charAt(index), 10);
                if (digit < 0) {
                    return l;
                }
                if (result < limitBeforeMul) {
                    if (limitBeforeMul != -256204778801521550L) {
                        return l;
                    }
                    limitBeforeMul = limit / 10;
                    if (result < limitBeforeMul) {
                        return l;
                    }
                }
                long multiplied = result * 10;
                long digitValue = digit;
                if (multiplied < limit + digitValue) {
                    return l;
                }
                result = multiplied - digitValue;
            }
            return isNegative ? Long.valueOf(result) : Long.valueOf(-result);
        }
        return l;
    }
}
