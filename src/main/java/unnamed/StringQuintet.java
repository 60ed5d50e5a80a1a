/*
 * Holds five strings as an immutable value with field-by-field equality and a matching hash.
 */
package unnamed;

public final class StringQuintet {
    public final String first;
    public final String fifth;
    public final String fourth;
    public final String second;
    public final String third;

    public StringQuintet(String first, String second, String third, String fourth, String fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StringQuintet)) {
            return false;
        }
        StringQuintet other2 = (StringQuintet) other;
        // Two quintets are equal only when all five field pairs pass areEqual, checked in order
        // first to fifth.
        return ObjectUtils2.areEqual(this.first, other2.first) && ObjectUtils2.areEqual(this.second, other2.second) && ObjectUtils2.areEqual(this.third, other2.third) && ObjectUtils2.areEqual(this.fourth, other2.fourth) && ObjectUtils2.areEqual(this.fifth, other2.fifth);
    }

    @Override
    public final int hashCode() {
        // Starts from 527 and folds in each field times 31, with null counting as 0. With all five
        // fields null the result is 527 multiplied by 31 four times, that is 486695567.
        int result = (527 + (this.first != null ? this.first.hashCode() : 0)) * 31;
        result = (result + (this.second != null ? this.second.hashCode() : 0)) * 31;
        result = (result + (this.third != null ? this.third.hashCode() : 0)) * 31;
        result = (result + (this.fourth != null ? this.fourth.hashCode() : 0)) * 31;
        return result + (this.fifth != null ? this.fifth.hashCode() : 0);
    }
}
