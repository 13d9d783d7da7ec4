// Stand-in for the Open Measurement SDK, an outside SDK that no reachable registry serves.
package com.google.android.gms.internal.ads;

import androidx.appcompat.widget.k4_2;

// The ad session of an HTML ad.
public final class xr0 extends vr0 {
   public final k4_2 a;
   public final yn0 configuration;
   // The ad view.
   public us0 c = new us0(null);
   public final ks0 d;
   // Started, finished.
   public boolean e;
   public boolean f;

   public xr0(yn0 configuration, k4_2 context) {
      this.configuration = configuration;
      this.a = context;
      this.d = new ks0(context.webView);
      ds0.c.a.add(this);
   }
}
