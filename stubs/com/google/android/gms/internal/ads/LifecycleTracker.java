// Stand-in for the Open Measurement SDK, an outside SDK that no reachable registry serves.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

// Follows whether the app is in the background from its started activities.
public final class LifecycleTracker implements Application.ActivityLifecycleCallbacks {
   public static final LifecycleTracker instance = new LifecycleTracker();
   // Told of the app state.
   public OmidManager manager;
   public boolean tracking;
   public boolean background;
   private int startedActivities;

   public void reportState() {
      if (this.tracking) {
         this.manager.setAppState(this.background);
      }
   }

   @Override
   public void onActivityStarted(Activity activity) {
      if (this.startedActivities++ == 0) {
         this.background = false;
         reportState();
      }
   }

   @Override
   public void onActivityStopped(Activity activity) {
      if (--this.startedActivities == 0) {
         this.background = true;
         reportState();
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
