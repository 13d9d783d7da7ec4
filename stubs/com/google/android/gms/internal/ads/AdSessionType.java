// Stand-in for the Open Measurement SDK, an outside SDK that no reachable registry serves.
package com.google.android.gms.internal.ads;

// The ad session type.
public enum AdSessionType {
   HTML
}
