// Stand-in for the Open Measurement SDK, an outside SDK that no reachable registry serves.
package com.google.android.gms.internal.ads;

// The ad view tree walker. Measuring view geometry is the SDK's own and is not rebuilt.
public final class TreeWalker {
   public static boolean started;

   public static void start() {
      started = true;
   }
}
