/*
 * Holds four price strings for yearly plans plus a weekly field, with value equality over all
 * five. The constructor sets weekly to the empty string whatever the arguments are, so instances
 * can differ only in the four strings passed in. equals compares every field, and toString prints
 * each of them under the label PriceBean.
 */
package unnamed;

public final class PriceInfo {
    public final String yearly;
    public final String yearlyPerWeek;
    public final String yearlyDiscount50;
    public final String yearlyDiscount;
    public final String weekly;

    public PriceInfo(String yearly, String yearlyPerWeek, String yearlyDiscount50, String yearlyDiscount) {
        // Only yearly and yearlyDiscount50 go through a null check; yearlyPerWeek and
        // yearlyDiscount are stored as passed.
        Preconditions.checkNotNullParameter(yearly, StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        Preconditions.checkNotNullParameter(yearlyDiscount50, StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        this.yearly = yearly;
        this.yearlyPerWeek = yearlyPerWeek;
        this.yearlyDiscount50 = yearlyDiscount50;
        this.yearlyDiscount = yearlyDiscount;
        this.weekly = "";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PriceInfo)) {
            return false;
        }
        PriceInfo priceInfo = (PriceInfo) obj;
        // Fields are compared pairwise through Preconditions.areEqual, and the first mismatch
        // returns false.
        if (!Preconditions.areEqual(this.yearly, priceInfo.yearly) || !Preconditions.areEqual(this.yearlyPerWeek, priceInfo.yearlyPerWeek) || !Preconditions.areEqual(this.yearlyDiscount50, priceInfo.yearlyDiscount50) || !Preconditions.areEqual(this.yearlyDiscount, priceInfo.yearlyDiscount) || !Preconditions.areEqual(this.weekly, priceInfo.weekly)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // weekly.hashCode() and yearly.hashCode() are called directly, so both must be non-null.
        // yearly is checked in the constructor, and weekly is always assigned there. The other
        // three fields go through HashUtil.combine with 31.
        return this.weekly.hashCode() + HashUtil.combine(HashUtil.combine(HashUtil.combine(this.yearly.hashCode() * 31, 31, this.yearlyPerWeek), 31, this.yearlyDiscount50), 31, this.yearlyDiscount);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PriceBean(yearly=");
        sb.append(this.yearly);
        sb.append(", yearlyPerWeek=");
        sb.append(this.yearlyPerWeek);
        sb.append(", yearlyDiscount50=");
        sb.append(this.yearlyDiscount50);
        sb.append("");
        sb.append(this.yearlyDiscount);
        sb.append(", weekly=");
        return MessageFormatter.appendWithSuffix(sb, this.weekly, ")");
    }
}
