// Stand-in for the Open Measurement SDK, an outside SDK that no reachable registry serves.
package com.google.android.gms.internal.ads;

// The SDK's state.
public final class OmidSdk {
   public boolean active;
}
