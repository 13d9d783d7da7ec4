package com.google.android.gms.internal.ads;

import crypto.AeadBase;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

// ChaCha20-Poly1305 (kind 0) with a 12-byte nonce.
public final class d31 extends AeadBase {
   private final SecretKeySpec key;

   public d31(int kind, byte[] key) {
      this.key = new SecretKeySpec(key, "ChaCha20");
   }

   // Puts the ciphertext and its 16-byte tag into output.
   @Override
   public void encrypt(ByteBuffer output, byte[] nonce, byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
      Cipher cipher = Cipher.getInstance("ChaCha20-Poly1305");
      cipher.init(Cipher.ENCRYPT_MODE, this.key, new IvParameterSpec(nonce));
      if (associatedData != null) {
         cipher.updateAAD(associatedData);
      }
      output.put(cipher.doFinal(plaintext));
   }
}
