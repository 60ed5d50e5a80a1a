/*
 * Holds the three parts of one encrypted topic and compares them by content.
 */
package unnamed;

import java.util.Arrays;

/** An encrypted ad topic: the cipher text, the key identifier and the encapsulated key. */
public final class EncryptedTopic {
    public final byte[] encryptedTopic;
    public final String keyIdentifier;
    public final byte[] encapsulatedKey;

    /**
     * The arrays are kept as given, not copied, so later changes to them show here.
     */
    public EncryptedTopic(byte[] encryptedTopic, String keyIdentifier, byte[] encapsulatedKey) {
        this.encryptedTopic = encryptedTopic;
        this.keyIdentifier = keyIdentifier;
        this.encapsulatedKey = encapsulatedKey;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof EncryptedTopic)) {
            return false;
        }
        EncryptedTopic t = (EncryptedTopic) o;
        // Byte arrays are compared element by element, not by reference.
        return Arrays.equals(encryptedTopic, t.encryptedTopic) && keyIdentifier.equals(t.keyIdentifier) && Arrays.equals(encapsulatedKey, t.encapsulatedKey);
    }

    @Override
    public int hashCode() {
        // Hashes the array contents, matching equals, so equal topics hash alike even with
        // distinct array objects.
        return java.util.Objects.hash(Arrays.hashCode(encryptedTopic), keyIdentifier, Arrays.hashCode(encapsulatedKey));
    }
}
