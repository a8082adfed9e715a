/*
 * Holds a MessageDigest passed in; it neither creates nor resets it.
 */
package cache;

import java.security.MessageDigest;

public final class DigestContainer {
    public final MessageDigest messageDigest;

    public DigestContainer(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }
}
