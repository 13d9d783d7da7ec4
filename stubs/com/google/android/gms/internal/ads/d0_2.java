// Stand-in for the Open Measurement SDK, an outside SDK that no reachable registry serves.
package com.google.android.gms.internal.ads;

// The SDK's state.
public final class d0_2 {
   // The SDK is active.
   public boolean s;
}
