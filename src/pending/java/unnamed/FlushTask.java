/*
 * A named task that writes one frame through its CacheWriter each time it runs and reports an
 * IOException to the writer's fail method.
 */
package unnamed;

import java.io.IOException;

public final class FlushTask extends NamedTask {
  public final CacheWriter writer;

  public FlushTask(String name, CacheWriter writer) {
    super(name, true);
    this.writer = writer;
  }

  @Override
  public final long computeDelay() {
    CacheWriter writer = this.writer;
    writer.getClass();
    try {
      writer.stream.writeFrame(2, 0, false);
    } catch (IOException e) {
      writer.fail(2, 2, e);
    }
    return -1L;
  }
}
