// Stand-in for the Open Measurement SDK, an outside SDK that no reachable registry serves.
package com.google.android.gms.internal.ads;

// The owner of impressions or video events.
public enum Owner {
   NATIVE, JAVASCRIPT, NONE
}
