/*
 * Holds four Channel objects, each wrapping a three-float array. clone deep-copies them so that
 * edits to a copy leave the original untouched. Equality and hashing compare the arrays' contents
 * channel by channel.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

/** Four colour-adjustment channels of a filter; each holds red, green and blue shifts (0 unchanged). */
public final class ColorStateCollection implements Cloneable, Serializable {
    private static final long serialVersionUID = 1L;

    public Channel firstChannel = new Channel();
    public Channel secondChannel = new Channel();
    public Channel thirdChannel = new Channel();
    public Channel fourthChannel = new Channel();

    @Override
    public Object clone() throws CloneNotSupportedException {
        // super.clone copies only the references, so each channel is replaced with its own copy
        // below; without this, a copy and the original would share arrays.
        ColorStateCollection copy = (ColorStateCollection) super.clone();
        copy.firstChannel = firstChannel.copy();
        copy.secondChannel = secondChannel.copy();
        copy.thirdChannel = thirdChannel.copy();
        copy.fourthChannel = fourthChannel.copy();
        return copy;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ColorStateCollection)) {
            return false;
        }
        ColorStateCollection other = (ColorStateCollection) obj;
        return firstChannel.equals(other.firstChannel) && secondChannel.equals(other.secondChannel)
                && thirdChannel.equals(other.thirdChannel) && fourthChannel.equals(other.fourthChannel);
    }

    @Override
    public int hashCode() {
        // Hashes the four channels in the same order that equals compares them.
        return Arrays.hashCode(new Object[]{firstChannel, secondChannel, thirdChannel, fourthChannel});
    }

    @Override
    public String toString() {
        return "ColorStates[" + firstChannel + ", " + secondChannel + ", " + thirdChannel + ", " + fourthChannel + "]";
    }

    /** One channel: red, green and blue shifts. */
    public static final class Channel implements Serializable {
        private static final long serialVersionUID = 1L;

        public float[] values = new float[3];

        public boolean isDefault() {
            for (float value : values) {
                // Treats a shift within 0.0005 of zero as unchanged: 0.0004 counts as default, but
                // 0.001 does not. equals, by contrast, compares exact values.
                if (Math.abs(value) > 5.0E-4F) {
                    return false;
                }
            }
            return true;
        }

        public Channel copy() {
            Channel copy = new Channel();
            // Clones the array so the copy's values can change independently.
            copy.values = values.clone();
            return copy;
        }

        @Override
        public boolean equals(Object obj) {
            // Compares the arrays' contents, not their identity, so two separately built channels
            // with the same shifts are equal.
            return obj instanceof Channel && Arrays.equals(values, ((Channel) obj).values);
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(values);
        }

        @Override
        public String toString() {
            return Arrays.toString(values);
        }
    }
}
