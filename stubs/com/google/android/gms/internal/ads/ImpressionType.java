// Stand-in for the Open Measurement SDK, an outside SDK that no reachable registry serves.
package com.google.android.gms.internal.ads;

// The impression type.
public enum ImpressionType {
   BEGIN_TO_RENDER, DEFINED_BY_JAVASCRIPT, ONE_PIXEL, UNSPECIFIED
}
