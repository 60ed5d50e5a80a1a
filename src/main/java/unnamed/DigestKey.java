/*
 * A key that writes itself into a MessageDigest and must define equals and hashCode.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface DigestKey {

  public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

  void updateDigest(MessageDigest digest);

  @Override
  boolean equals(Object o);

  @Override
  int hashCode();

}
