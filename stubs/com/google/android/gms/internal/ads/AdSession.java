// Stand-in for the Open Measurement SDK, an outside SDK that no reachable registry serves.
package com.google.android.gms.internal.ads;

// An ad session.
public abstract class AdSession {
}
