// Stand-in for the Open Measurement SDK, an outside SDK that no reachable registry serves.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

// Follows whether the app is in the background from its started activities.
public final class es0 implements Application.ActivityLifecycleCallbacks {
   public static final es0 u = new es0();
   // Told of the app state.
   public hs0 t;
   // Tracking on; app in background.
   public boolean r;
   public boolean s;
   private int startedActivities;

   public void a() {
      if (this.r) {
         this.t.b(this.s);
      }
   }

   @Override
   public void onActivityStarted(Activity activity) {
      if (this.startedActivities++ == 0) {
         this.s = false;
         a();
      }
   }

   @Override
   public void onActivityStopped(Activity activity) {
      if (--this.startedActivities == 0) {
         this.s = true;
         a();
      }
   }

   @Override
   public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
   }

   @Override
   public void onActivityResumed(Activity activity) {
   }

   @Override
   public void onActivityPaused(Activity activity) {
   }

   @Override
   public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
   }

   @Override
   public void onActivityDestroyed(Activity activity) {
   }
}
