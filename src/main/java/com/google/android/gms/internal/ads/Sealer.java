package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

// Seals a plaintext with a key and nonce.
public interface Sealer {
   /**
    * In CryptoTest the output is the plaintext length plus 16, and a 16-byte key throws.
    */
   byte[] seal(byte[] key, byte[] nonce, byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;
}
