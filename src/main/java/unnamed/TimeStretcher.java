package unnamed;

import java.util.Arrays;

/**
 * Time-stretches and resamples interleaved 16-bit audio.
 */
public final class TimeStretcher {

  public final int sampleRate;
  public final int channels;
  public final float tempo;
  public final float rate;
  public final float resampleRatio;
  public final int maxPeriod;
  public final int minPeriod;
  public final int overlapLength;
  public final short[] envelope;
  public short[] inputBuffer;
  public short[] outputBuffer;
  public short[] tempBuffer;

  public int inputCount;
  public int outputCount;
  public int tempCount;
  public int tempPosition;
  public int tempOffset;
  public int skipCount;
  public int prevPeriod;
  public int prevBestCorr;
  public int bestCorr;
  public int secondCorr;

  /**
   * Creates a new instance for the given playback parameters.
   *
   * @param sampleRate       The input sample rate in Hertz.
   * @param channelCount     The number of audio channels.
   * @param tempo            The factor by which the audio tempo speeds up or slows down. A
   *                         value of 1 leaves the tempo unchanged.
   * @param rate             The factor applied to the resampling of the audio.
   * @param outputSampleRate The output sample rate in Hertz.
   */
  public TimeStretcher(int sampleRate, int channelCount, float tempo, float rate,
      int outputSampleRate) {
    this.sampleRate = sampleRate;
    this.channels = channelCount;
    this.tempo = tempo;
    this.rate = rate;
    resampleRatio = (float) sampleRate / outputSampleRate;
    minPeriod = sampleRate / 400; // Upper limit of 400Hz.
    maxPeriod = sampleRate / 65; // Lower limit of 65Hz.
    overlapLength = maxPeriod * 2;
    envelope = new short[overlapLength];
    inputBuffer = new short[overlapLength * channelCount];
    outputBuffer = new short[overlapLength * channelCount];
    tempBuffer = new short[overlapLength * channelCount];
  }

  /**
   * Crossfades two sets of audio frames together.
   *
   * @param crossfadeLength The number of frames to crossfade.
   * @param channelCount    The number of audio channels.
   * @param fadeOutBuffer   The buffer to fade out.
   * @param fadeOutPosition The position of the samples to fade out.
   * @param fadeInBuffer    The buffer to fade in.
   * @param fadeInPosition  The position of the samples to fade in.
   */
  public static void crossfade(
      int crossfadeLength,
      int channelCount,
      short[] outputBuffer,
      int outputPosition,
      short[] fadeOutBuffer,
      int fadeOutPosition,
      short[] fadeInBuffer,
      int fadeInPosition) {
    for (int i = 0; i < channelCount; i++) {
      int o = outputPosition * channelCount + i;
      int f = fadeInPosition * channelCount + i;
      int g = fadeOutPosition * channelCount + i;
      for (int j = 0; j < crossfadeLength; j++) {
        // The two weights always sum to crossfadeLength.
        int fadeInWeight = j;
        int fadeOutWeight = crossfadeLength - j;
        outputBuffer[o] = (short) ((fadeOutBuffer[g] * fadeOutWeight + fadeInBuffer[f] * fadeInWeight)
            / crossfadeLength);
        o += channelCount;
        f += channelCount;
        g += channelCount;
      }
    }
  }

  public final void appendOutput(short[] buffer, int position, int frameCount) {
    outputBuffer = ensureCapacity(outputBuffer, outputCount, frameCount);
    System.arraycopy(
        buffer,
        position * channels,
        outputBuffer,
        outputCount * channels,
        frameCount * channels);
    outputCount += frameCount;
  }

  /**
   * Fills the envelope by averaging groups of frames, all channels included.
   *
   * @param firstInputPosition The position in the input buffer at which the region to process
   *                           starts.
   * @param groupSize          The number of frames over which to calculate each average.
   */
  public final void computeEnvelope(short[] buffer, int firstInputPosition, int groupSize) {
    int outputFrameCount = overlapLength / groupSize;
    int sampleCount = groupSize * channels;
    int inputPosition  = firstInputPosition * channels;
    for (int i = 0; i < outputFrameCount; i++) {
      int sum = 0;
      for (int j = 0; j < sampleCount; j++) {
        sum += buffer[i * sampleCount  + inputPosition + j];
      }
      short value = (short) (sum / sampleCount);
      envelope[i] = value;
    }
  }

  public final short[] ensureCapacity(short[] dest, int outputPosition, int extraSpace) {
    int currentCapacity = dest.length / channels;
    int requiredCapacity = outputPosition + extraSpace;
    if (requiredCapacity <= currentCapacity) {
      return dest;
    }
    // Grow by at least 50%.
    int newCapacity = (currentCapacity * 3 / 2 + extraSpace) * channels;
    return Arrays.copyOf(dest, newCapacity);
  }

  public final int findBestPeriod(short[] samples, int position, int minPeriod, int maxPeriod) {
    int start = position * channels;
    int prevBestPeriod = 255;
    int bestCorr = 1;
    int bestPeriod = 0;
    int prevBestCorr = 0;
    for (int period = minPeriod; period <= maxPeriod; period++) {
      int sum = 0;
      for (int i = 0; i < period; i++) {
        sum += Math.abs(samples[start + i] - samples[start + period + i]);
      }
      if (sum * bestPeriod < bestCorr * period) {
        bestPeriod = period;
        bestCorr = sum;
      }
      if (sum * prevBestPeriod > prevBestCorr * period) {
        prevBestPeriod = period;
        prevBestCorr = sum;
      }
    }
    this.bestCorr = bestCorr / bestPeriod;
    secondCorr = prevBestCorr / prevBestPeriod;
    return bestPeriod;
  }

  /**
   * Time-stretches the buffered input into the output buffer and resamples the new output.
   */
  public final void processChunks() {
    int outputStart = outputCount;
    float ratio = tempo / rate;
    float resampleRatio = this.resampleRatio * rate;
    if (ratio > 1.00001 || ratio < .99999) {
      int inputFrameCount = inputCount;
      // Only process once enough input data is buffered.
      if (inputFrameCount >= overlapLength) {
        int position = 0;
        do {
          if (skipCount > 0) {
            int framesToCopy = Math.min(overlapLength, skipCount);
            appendOutput(inputBuffer, position, framesToCopy);
            skipCount -= framesToCopy;
            position += framesToCopy;
            continue;
          }

          int samplesToCrossfade;
          short[] inputBuffer = this.inputBuffer;
          int downSampleRatio = 1;
          if (sampleRate > 4000) {
            downSampleRatio = sampleRate / 4000;
          }
          int minPeriod = this.minPeriod;
          int maxPeriod = this.maxPeriod;
          int bestPeriod;
          int filteredMinPeriod;
          int filteredMaxPeriod;
          if (channels != 1 || downSampleRatio != 1) {
            computeEnvelope(inputBuffer, position, downSampleRatio);
            filteredMinPeriod = minPeriod / downSampleRatio;
            filteredMaxPeriod = maxPeriod / downSampleRatio;
            bestPeriod = this.findBestPeriod(envelope, 0, filteredMinPeriod, filteredMaxPeriod);
            if (downSampleRatio != 1) {
              int center = bestPeriod * downSampleRatio;
              filteredMinPeriod = center - 4 * downSampleRatio;
              filteredMaxPeriod = center + 4 * downSampleRatio;
              if (filteredMinPeriod < minPeriod) {
                filteredMinPeriod = minPeriod;
              }
              if (filteredMaxPeriod > maxPeriod) {
                filteredMaxPeriod = maxPeriod;
              }
              if (channels == 1) {
                bestPeriod =
                    findBestPeriod(inputBuffer, position, filteredMinPeriod, filteredMaxPeriod);
              } else {
                computeEnvelope(inputBuffer, position, 1);
                bestPeriod =
                    findBestPeriod(envelope, 0, filteredMinPeriod, filteredMaxPeriod);
              }
            }
          } else {
            // Mono input at a low sample rate: search the input directly.
            bestPeriod = findBestPeriod(inputBuffer, position, minPeriod, maxPeriod);
          }
          int bestCorr = this.bestCorr;
          int secondCorr = this.secondCorr;

          // Keep the previous period when the new match is clearly weaker than the previous one.
          int period = bestPeriod;
          if (bestCorr != 0 && prevPeriod != 0) {
            if (secondCorr <= bestCorr * 3
                && bestCorr * 2 > prevBestCorr * 3) {
              period = prevPeriod;
            }
          }
          prevBestCorr = bestCorr;
          prevPeriod = bestPeriod;

          if (ratio > 1.0) {
            // Speed up: crossfade two periods into one and drop the rest.
            short[] extraCopyBuffer = inputBuffer;
            if (ratio >= 2.0f) {
              samplesToCrossfade = (int) (period / (ratio - 1.0f));
            } else {
              skipCount =
                  (int) (((2.0f - ratio) * period / (ratio - 1.0f)));
              samplesToCrossfade = period;
            }
            outputBuffer = ensureCapacity(outputBuffer, outputCount, samplesToCrossfade);
            crossfade(samplesToCrossfade, channels,
                outputBuffer, outputCount, extraCopyBuffer, position, extraCopyBuffer,
                position + period);
            outputCount += samplesToCrossfade;

            position += period + samplesToCrossfade;
            continue;
          }

          // Slow down: copy one period unmodified, then add a crossfaded repetition.
          short[] extraCopyBuffer1 = inputBuffer;
          if (ratio < 0.5f) {
            samplesToCrossfade = (int) (period * ratio / (1.0f - ratio));
          } else {
            skipCount =
                (int) (((2.0f * ratio - 1.0f) * period / (1.0f - ratio)));
            samplesToCrossfade = period;
          }

          outputBuffer = ensureCapacity(this.outputBuffer, outputCount, period + samplesToCrossfade);
          System.arraycopy(extraCopyBuffer1, position * channels,
              outputBuffer, outputCount * channels, period * channels);

          crossfade(samplesToCrossfade, channels,
                  outputBuffer, outputCount + period,
                  extraCopyBuffer1, position + period, extraCopyBuffer1, position);
          outputCount += period + samplesToCrossfade;
          position += samplesToCrossfade;
        } while (position + overlapLength <= inputFrameCount);

        int remainingCount = inputCount - position;
        System.arraycopy(inputBuffer, position * channels, inputBuffer, 0, remainingCount * channels);
        inputCount = remainingCount;
      }
    } else {
      appendOutput(inputBuffer, 0, inputCount);
      inputCount = 0;
    }
    if (resampleRatio != 1.0f && outputCount != outputStart) {
      int windowCount = sampleRate;
      int stepCount = (int) (windowCount / resampleRatio);
      // Limit the amount of ram usage at the expense of accuracy.
      while (windowCount > 16384 || stepCount > 16384) {
        windowCount /= 2;
        stepCount /= 2;
      }
      int outputFrameCount = outputCount - outputStart;

      tempBuffer = ensureCapacity(tempBuffer, tempCount, outputFrameCount);
      System.arraycopy(outputBuffer, outputStart * channels,
              tempBuffer, tempCount * channels, outputFrameCount * channels);
      outputCount = outputStart;
      tempCount += outputFrameCount;
      int position = 0;
      for (; position < tempCount - 1; position++) {
        while ((tempPosition + 1) * stepCount > tempOffset * windowCount) {
          outputBuffer = ensureCapacity(outputBuffer, outputCount, 1);
          for (int i = 0; i < channels; i++) {
            // Linear interpolation between the current and the next frame.
            short current = tempBuffer[position * channels + i];
            short next = tempBuffer[position * channels + i + channels];
            int nextEdge = (tempPosition + 1) * stepCount;
            int currentWeight = nextEdge - tempOffset * windowCount;
            int span = nextEdge - tempPosition * stepCount;
            outputBuffer[outputCount * channels + i] =
                    (short) (((span - currentWeight) * next + current * currentWeight) / span);
          }
          tempOffset++;
          outputCount++;
        }
        tempPosition++;
        if (tempPosition == windowCount) {
          tempPosition = 0;
          Assertions.checkState(tempOffset == stepCount);
          tempOffset = 0;
        }
      }
      if (position == 0) {
        return;
      }
      System.arraycopy(tempBuffer, position * channels,
              tempBuffer, 0, (tempCount - position) * channels);
      tempCount -= position;
    }
  }

}
