/*
 * Pairs a server response with the request that produced it and a signals JSON. The constructor
 * sets all of these once, in final fields.
 */
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

// An ad response.
public final class AdResponse {
   public final ServerResponse serverResponse;
   public final JSONObject signals;
   public final AdRequestInfo request;

   public AdResponse(ServerResponse serverResponse, JSONObject signals, AdRequestInfo request) {
      this.serverResponse = serverResponse;
      this.signals = signals;
      this.request = request;
   }
}
