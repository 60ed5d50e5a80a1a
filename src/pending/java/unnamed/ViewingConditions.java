/*
 * Builds one shared set of viewing conditions when the class loads, from CoroutineLauncher's white
 * point, adapting luminance and matrix. The white point is passed through the matrix, an
 * adaptation degree and per-channel weights are derived from it, and those feed a compressed white
 * response. The constructor only stores values, and every field is final.
 */
package unnamed;

/**
 * Viewing conditions for color appearance calculations. {@link #DEFAULT} is derived from
 * {@link CoroutineLauncher#whitePoint} and the adapting luminance.
 */
public final class ViewingConditions {
  public static final ViewingConditions DEFAULT;

  static {
    float[] whitePoint = CoroutineLauncher.whitePoint;
    // This scaled luminance drives the adaptation degree and fl; n further down uses the unscaled
    // value.
    float adaptingLuminance = (float) (CoroutineLauncher.getAdaptingLuminance() * 63.66197723675813 / 100.0);
    float[][] matrix = CoroutineLauncher.cat16Matrix;
    float whiteX = whitePoint[0];
    float whiteY = whitePoint[1];
    float whiteZ = whitePoint[2];
    float[] row0 = matrix[0];
    float rW = row0[0] * whiteX + row0[1] * whiteY + row0[2] * whiteZ;
    float[] row1 = matrix[1];
    float gW = row1[0] * whiteX + row1[1] * whiteY + row1[2] * whiteZ;
    float[] row2 = matrix[2];
    float bW = whiteX * row2[0] + whiteY * row2[1] + whiteZ * row2[2];
    // 1.0f >= 0.9 is always true, so surround is always 0.69.
    float surround = 1.0f >= 0.9 ? 0.69f : 0.655f;
    float degreeOfAdaptation =
        (1.0f - (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f) * 0.2777778f) * 1.0f;
    // Keeps the adaptation degree within [0, 1].
    if (degreeOfAdaptation > 1.0) {
      degreeOfAdaptation = 1.0f;
    } else if (degreeOfAdaptation < 0.0) {
      degreeOfAdaptation = 0.0f;
    }

    // Each weight blends full adaptation, 100 divided by the white's channel response, with no
    // adaptation, 1, by the degree: a degree of 1 gives 100/rW and a degree of 0 gives 1.
    float[] rgbWeights = new float[] {
      100.0f / rW * degreeOfAdaptation + 1.0f - degreeOfAdaptation,
      100.0f / gW * degreeOfAdaptation + 1.0f - degreeOfAdaptation,
      100.0f / bW * degreeOfAdaptation + 1.0f - degreeOfAdaptation,
    };

    float k = 1.0f / (5.0f * adaptingLuminance + 1.0f);
    float k4 = k * k * k * k;
    float opK4 = 1.0f - k4;
    float fl =
        0.1f * opK4 * opK4 * (float) Math.cbrt(adaptingLuminance * 5.0) + k4 * adaptingLuminance;
    // n is the ratio of adapting luminance to the white's Y; z is 1.48 plus its square root.
    float n = CoroutineLauncher.getAdaptingLuminance() / whitePoint[1];
    float z = (float) Math.sqrt(n) + 1.48f;

    float nbb = 0.725f / (float) Math.pow(n, 0.2);

    float[] adjusted =
        new float[] {
          (float) Math.pow(rgbWeights[0] * fl * rW / 100.0, 0.42),
          (float) Math.pow(rgbWeights[1] * fl * gW / 100.0, 0.42),
          (float) Math.pow(rgbWeights[2] * fl * bW / 100.0, 0.42)
        };

    float[] rgbAFactors =
        new float[] {
          (400.0f * adjusted[0]) / (adjusted[0] + 27.13f),
          (400.0f * adjusted[1]) / (adjusted[1] + 27.13f),
          (400.0f * adjusted[2]) / (adjusted[2] + 27.13f)
        };

    // The white's three compressed responses are weighted 2 : 1 : 0.05 and then scaled by nbb.
    float achromaticResponse = (2.0f * rgbAFactors[0] + rgbAFactors[1] + 0.05f * rgbAFactors[2]) * nbb;

    // Values go in by position: n lands in adaptingLuminance, nbb in both ncb and nbb, fl in
    // zFactor, fl to the power 0.25 in fLRoot and z in nSurround, so read the fields by position
    // rather than by name.
    DEFAULT =
        new ViewingConditions(
            n,
            achromaticResponse,
            nbb,
            nbb,
            surround,
            1.0f,
            rgbWeights,
            fl,
            (float) Math.pow(fl, 0.25f),
            z);
  }

  // Variables to hold intermediate values.
  public final float adaptingLuminance,
      achromaticResponse,
      ncb,
      nbb,
      surround,
      discounting,
      zFactor,
      fLRoot,
      nSurround;
  public final float[] rgbWeights;

  public ViewingConditions(
      float adaptingLuminance,
      float achromaticResponse,
      float ncb,
      float nbb,
      float surround,
      float discounting,
      float[] rgbWeights,
      float zFactor,
      float fLRoot,
      float nSurround) {
    this.adaptingLuminance = adaptingLuminance;
    this.achromaticResponse = achromaticResponse;
    this.ncb = ncb;
    this.nbb = nbb;
    this.surround = surround;
    this.discounting = discounting;
    this.rgbWeights = rgbWeights;
    this.zFactor = zFactor;
    this.fLRoot = fLRoot;
    this.nSurround = nSurround;
  }

}
