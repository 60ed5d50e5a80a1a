/*
 * Prepares SQL text into SqlStatement objects and is released through AutoCloseable.
 */
package unnamed;

public abstract interface DatabaseSession
  extends AutoCloseable
{
  public abstract SqlStatement prepare(String paramString);
}
