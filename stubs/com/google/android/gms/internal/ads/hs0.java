// Stand-in for the Open Measurement SDK, an outside SDK that no reachable registry serves.
package com.google.android.gms.internal.ads;

import android.database.ContentObserver;

import util.ResultUtils;

// Tells the started sessions of the device volume and the app state.
public final class hs0 {
   private static final hs0 manager = new hs0();
   // The last device volume.
   public float a;
   // The volume observer.
   public ContentObserver d;

   public static hs0 a() {
      return manager;
   }

   public void b(boolean background) {
      for (xr0 session : ds0.c.b) {
         ResultUtils.callMethod(session.d.a(), "setAppState", background);
      }
   }
}
