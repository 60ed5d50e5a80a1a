package unnamed;

public final class ProcessingException extends Exception {
  public ProcessingException() {
  }
}
