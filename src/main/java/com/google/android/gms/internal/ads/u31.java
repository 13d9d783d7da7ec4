package com.google.android.gms.internal.ads;

public final class u31 {
   // The AEAD id of ChaCha20-Poly1305 in RFC 9180.
   public static final byte[] k = {0x00, 0x03};
}
