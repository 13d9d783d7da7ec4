package crypto;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

/**
 * Authenticated encryption with associated data.
 */
public abstract class AeadBase {
   public abstract void encrypt(ByteBuffer output, byte[] nonce, byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;
}
