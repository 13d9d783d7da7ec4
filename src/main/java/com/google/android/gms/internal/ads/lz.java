package com.google.android.gms.internal.ads;

// Matches the separator character it is made with.
public final class lz {
   private final char separator;

   public lz(char separator) {
      this.separator = separator;
   }

   public boolean matches(char character) {
      return character == this.separator;
   }
}
