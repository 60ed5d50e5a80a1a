/*
 * A two-argument function whose behavior depends on kind. Kind 0 compares its arguments with
 * Preconditions.areEqual. Any other kind treats them as a FilePath and a Cancellation and returns
 * a SingleProcessCoordinator. EQUALITY and PATH_MAPPER are the two shared instances.
 */
package unnamed;

public final class BinaryOperations extends ArityLambda implements BinaryFunction {
  public static final BinaryOperations EQUALITY = new BinaryOperations(2, 0);
  public static final BinaryOperations PATH_MAPPER = new BinaryOperations(2, 1);

  public final int kind;

  public BinaryOperations(int arity, int kind) {
    super(arity);
    this.kind = kind;
  }

  @Override
  public final Object apply(Object t1, Object t2) {
    switch (kind) {
      case 0:
        return Preconditions.areEqual(t1, t2);
      default:
        FilePath contentPath = (FilePath) t1;
        Cancellation cancellation = (Cancellation) t2;

        Preconditions.checkNotNullParameter(contentPath, "path");
        Preconditions.checkNotNullParameter(cancellation, "<anonymous parameter 1>");
        // Normalizes the path's root string and hands the normalized root, not the original, to
        // the coordinator. The Cancellation is only null-checked.
        FilePath directoryPath = FilePath.Normalizer.normalize(contentPath.root.asString(), true);
        String path = directoryPath.root.asString();
        return new SingleProcessCoordinator(path);
    }
  }
}
