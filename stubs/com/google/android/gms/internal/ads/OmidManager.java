// Stand-in for the Open Measurement SDK, an outside SDK that no reachable registry serves.
package com.google.android.gms.internal.ads;

import android.database.ContentObserver;

import util.ResultUtils;

// Tells the started sessions of the device volume and the app state.
public final class OmidManager {
   private static final OmidManager instance = new OmidManager();
   public float deviceVolume;
   public ContentObserver volumeObserver;

   public static OmidManager getInstance() {
      return instance;
   }

   public void setAppState(boolean background) {
      for (HtmlAdSession session : SessionRegistry.instance.startedSessions) {
         ResultUtils.callMethod(session.publisher.getWebView(), "setAppState", background);
      }
   }
}
