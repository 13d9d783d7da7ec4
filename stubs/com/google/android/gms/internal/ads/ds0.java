// Stand-in for the Open Measurement SDK, an outside SDK that no reachable registry serves.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Collection;

// The ad sessions: every one made, and the started ones.
public final class ds0 {
   public static final ds0 c = new ds0();
   public final Collection<xr0> a = new ArrayList<>();
   public final Collection<xr0> b = new ArrayList<>();
}
