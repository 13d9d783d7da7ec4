// Stand-in for the Open Measurement SDK, an outside SDK that no reachable registry serves.
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

import androidx.appcompat.widget.k4_2;

import org.json.JSONException;
import org.json.JSONObject;

import util.ResultUtils;

// Publishes the events of a session to the page in its WebView.
public final class ks0 {
   private final WebView webView;
   // Time and state of the last ad view change.
   public long b;
   public int c;

   public ks0(WebView webView) {
      this.webView = webView;
   }

   public WebView a() {
      return this.webView;
   }

   // Tells the page that the session started.
   public void c(xr0 session, k4_2 context) {
      JSONObject json = new JSONObject();
      try {
         json.put("partnerName", context.partner.name)
            .put("partnerVersion", context.partner.version)
            .put("customReferenceData", context.customReferenceData)
            .put("creativeType", session.configuration.creativeType)
            .put("impressionType", session.configuration.impressionType)
            .put("impressionOwner", session.configuration.impressionOwner)
            .put("videoEventsOwner", session.configuration.videoEventsOwner);
      } catch (JSONException e) {
         throw new IllegalStateException(e);
      }
      ResultUtils.callMethod(a(), "startSession", json);
   }
}
