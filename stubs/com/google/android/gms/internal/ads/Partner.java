// Stand-in for the Open Measurement SDK, an outside SDK that no reachable registry serves.
package com.google.android.gms.internal.ads;

// The partner that measures: its name and version.
public final class Partner {
   public final String name;
   public final String version;

   public Partner(int kind, String name, String version) {
      this.name = name;
      this.version = version;
   }
}
