package com.google.android.gms.internal.ads;

// The key length and id of an AEAD.
public interface AeadInfo {
   /**
    * In bytes; the ChaCha20-Poly1305 sealer in CryptoTest gives 32.
    */
   int getKeyLength();

   byte[] getAeadId();
}
