package com.google.android.gms.internal.ads;

import org.json.JSONObject;

// An ad response.
public final class qe0 {
   public final we0 a;
   // The signals.
   public final JSONObject b;
   public final AdRequestInfo c;

   public qe0(we0 serverResponse, JSONObject signals, AdRequestInfo request) {
      this.a = serverResponse;
      this.b = signals;
      this.c = request;
   }
}
