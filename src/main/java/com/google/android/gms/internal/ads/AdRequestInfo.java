package com.google.android.gms.internal.ads;

import org.json.JSONObject;

// An ad request: base url, post body, ad request url and flags.
public final class AdRequestInfo {
   public final String b;
   public final String c;
   public final String f;
   public final JSONObject h;

   public AdRequestInfo(String baseUrl, String postBody, String adRequestUrl, JSONObject flags) {
      this.b = baseUrl;
      this.c = postBody;
      this.f = adRequestUrl;
      this.h = flags;
   }
}
