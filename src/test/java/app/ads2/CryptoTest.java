/*
 * Checks AdSessionHelper in two roles. As a factory, its constructor number picks the JCA engine
 * kind. As a ChaCha20-Poly1305 sealer, its output is confirmed by opening it with the platform
 * Cipher.
 */
package app.ads2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CryptoTest {
   @Test
   public void makesEachEngineKind() throws Exception {
      // The number picks the engine: 26 gives a Cipher, 27 a KeyAgreement, 28 a KeyFactory and 3 a
      // KeyPairGenerator. The same "EC" name therefore yields different engines.
      Cipher cipher = (Cipher) new AdSessionHelper(26).getInstance("AES/GCM/NoPadding", null);
      assertEquals("AES/GCM/NoPadding", cipher.getAlgorithm());
      assertTrue(new AdSessionHelper(27).getInstance("ECDH", null) instanceof KeyAgreement);
      assertTrue(new AdSessionHelper(28).getInstance("EC", null) instanceof KeyFactory);
      assertTrue(new AdSessionHelper(3).getInstance("EC", null) instanceof KeyPairGenerator);
   }

   @Test
   public void sealsWithChaCha20Poly1305() throws Exception {
      // The key is 32 bytes and the nonce 12, the sizes ChaCha20-Poly1305 takes.
      byte[] key = new byte[32];
      Arrays.fill(key, (byte) 7);
      byte[] nonce = new byte[12];
      byte[] plaintext = "secret".getBytes("UTF-8");
      byte[] associatedData = {1, 2};
      AdSessionHelper aead = new AdSessionHelper(0);
      byte[] sealed = aead.seal(key, nonce, plaintext, associatedData);
      // The sealed output is ciphertext as long as the plaintext, followed by a 16-byte tag: 6 +
      // 16 = 22 bytes.
      assertEquals(plaintext.length + 16, sealed.length);

      // Opening with the platform cipher, using the same key, nonce and associated data, shows
      // that seal produced standard ChaCha20-Poly1305 output.
      Cipher opener = Cipher.getInstance("ChaCha20-Poly1305");
      opener.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "ChaCha20"), new IvParameterSpec(nonce));
      opener.updateAAD(associatedData);
      assertArrayEquals(plaintext, opener.doFinal(sealed));

      // A 16-byte key is refused instead of being sealed with.
      assertThrows(InvalidAlgorithmParameterException.class, () -> aead.seal(new byte[16], nonce, plaintext, associatedData));
      assertEquals(32, aead.getKeyLength());
      assertArrayEquals(new byte[] {0x00, 0x03}, aead.getAeadId());
   }
}
