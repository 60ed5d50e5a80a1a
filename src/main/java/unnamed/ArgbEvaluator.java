/*
 * Blends two packed ARGB colour integers for property animations. Alpha is mixed directly on its
 * 0..1 value. Red, green and blue are first raised to the power 2.2, mixed, then raised to 1/2.2
 * and scaled back to 0..255 before all four channels are packed again.
 */
package unnamed;

import android.animation.TypeEvaluator;

public final class ArgbEvaluator implements TypeEvaluator {
    public static final ArgbEvaluator instance = new ArgbEvaluator();

    @Override // android.animation.TypeEvaluator
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        Integer startColor = (Integer) startValue;
        Integer num = (Integer) endValue;
        // Channels are unpacked by shift and mask: alpha from bits 24-31, red 16-23, green 8-15
        // and blue 0-7, each divided by 255.
        float intValue = ((startColor.intValue() >> 24) & 255) / 255.0f;
        float pow = (float) Math.pow(((startColor.intValue() >> 16) & 255) / 255.0f, 2.2d);
        float pow2 = (float) Math.pow(((startColor.intValue() >> 8) & 255) / 255.0f, 2.2d);
        float pow3 = (float) Math.pow((startColor.intValue() & 255) / 255.0f, 2.2d);
        float pow4 = (float) Math.pow(((num.intValue() >> 16) & 255) / 255.0f, 2.2d);
        float pow5 = (float) Math.pow(((num.intValue() >> 8) & 255) / 255.0f, 2.2d);
        float pow6 = (float) Math.pow((num.intValue() & 255) / 255.0f, 2.2d);
        float interpolate = PathUtils.interpolate(((num.intValue() >> 24) & 255) / 255.0f, intValue, fraction, intValue);
        float interpolate2 = PathUtils.interpolate(pow4, pow, fraction, pow);
        float interpolate3 = PathUtils.interpolate(pow5, pow2, fraction, pow2);
        float interpolate4 = PathUtils.interpolate(pow6, pow3, fraction, pow3);
        // The exponent 0.4545… is 1/2.2 and undoes the earlier power. For example, channel 128
        // becomes about 0.2195 and maps back to 128 when both colours share that channel.
        float pow7 = ((float) Math.pow(interpolate2, 0.45454545454545453d)) * 255.0f;
        float pow8 = ((float) Math.pow(interpolate3, 0.45454545454545453d)) * 255.0f;
        float pow9 = ((float) Math.pow(interpolate4, 0.45454545454545453d)) * 255.0f;
        int round = Math.round(interpolate * 255.0f);
        int round2 = Math.round(pow7);
        int round3 = Math.round(pow8);
        return Integer.valueOf((round << 24) | (round2 << 16) | (round3 << 8) | Math.round(pow9));
    }
}
