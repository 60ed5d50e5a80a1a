package unnamed;

import android.net.Uri;

import java.io.EOFException;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/** Holds an extractor and the input from which it's reading. */
public final class ExtractorHolder {

  /** Extractor to read from {@code inputReader}, or {@code null} if there's no suitable extractor. */
  public StreamExtractor extractor;

  /** Wraps the input. */
  public StreamInput inputReader;

  /** Factory to create the extractors. */
  public final ExtractorProvider extractorsFactory;

  public ExtractorHolder(final ExtractorProvider extractorFactory) {
    this.extractorsFactory = extractorFactory;
  }

  /**
   * Returns the current byte position of the {@link #inputReader}. -1 if there is no input.
   */
  public final long getPosition() {
    StreamInput input = this.inputReader;
    return input != null ? input.position : -1L;
  }

  /**
   * Sets up the holder to read data. The input is always replaced; if {@link #extractor} is set,
   * it then returns. Otherwise it runs the sniffing logic to find a suitable extractor.
   *
   * @param dataSource       The source holding the data to be read.
   * @param uri              The URI from which the data was obtained.
   * @param responseHeaders  The response headers of the data.
   * @param position         The byte position in the data holding the new content.
   * @param dataSourceLength The length of the stream in bytes.
   * @param output           Receives the extracted data.
   */
  public final void initExtractor(
    final MediaReader dataSource,
    final Uri uri,
    final Map<String, List<String>> responseHeaders,
    final long position,
    final long dataSourceLength,
    final ExtractorSink output
  ) throws IOException {
    StreamInput input = new StreamInput(dataSource, position, dataSourceLength);
    inputReader = input;
    if (extractor != null) {
      // The extractor has already been initialized.
      return;
    }
    final StreamExtractor[] extractors = extractorsFactory.createExtractors(uri, responseHeaders);
    int length = extractors.length;
    FrozenList.Iter emptyIter = FrozenList.EMPTY_ITER;
    ArgChecks.checkNonNegative(length, "expectedSize");
    FrozenList.Builder sniffFailures = new FrozenList.Builder<>(length);
    if (extractors.length != 1) {
      for (StreamExtractor sniffExtractor : extractors) {
        try {
          if (sniffExtractor.sniff(input)) {
            extractor = sniffExtractor;
            break;
          }
          sniffFailures.addAll(sniffExtractor.getSniffFailures());
        } catch (EOFException e) {
          // Having failed sniffing, this extractor shouldn't be used to extract the stream.
        } finally {
          StateChecks.checkState(extractor != null || input.position == position);
          input.peekPosition = 0;
        }
      }
      if (extractor == null) {
        TextJoiner joiner = new TextJoiner(", ");
        Iterator iterator = ListViews.transform(FrozenList.copyOf(extractors), new SelectorFunction(1)).iterator();
        StringBuilder builder = new StringBuilder();
        joiner.appendTo(builder, iterator);
        String message = "None of the available extractors (" + builder.toString() + ") could read the stream.";
        Objects.requireNonNull(uri);
        ArrayFrozenList failures = sniffFailures.build();
        ExtractorException exception = new ExtractorException(message, null, false, 1);
        FrozenList.copyOfList(failures);
        throw exception;
      }
    } else {
      extractor = extractors[0];
    }
    extractor.init(output);
  }
}
