// Stand-in for the Open Measurement SDK, an outside SDK that no reachable registry serves.
package com.google.android.gms.internal.ads;

// The creative type.
public enum CreativeType {
   HTML_DISPLAY, NATIVE_DISPLAY, VIDEO
}
