// Stand-in for the Open Measurement SDK, an outside SDK that no reachable registry serves.
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

import androidx.appcompat.widget.AdSessionContext;

import org.json.JSONException;
import org.json.JSONObject;

import util.ResultUtils;

// Publishes the events of a session to the page in its WebView.
public final class SessionPublisher {
   private final WebView webView;
   // Time and state of the last ad view change.
   public long adViewChangeTime;
   public int adViewState;

   public SessionPublisher(WebView webView) {
      this.webView = webView;
   }

   public WebView getWebView() {
      return this.webView;
   }

   // Tells the page that the session started.
   public void startSession(HtmlAdSession session, AdSessionContext context) {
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
      ResultUtils.callMethod(getWebView(), "startSession", json);
   }
}
