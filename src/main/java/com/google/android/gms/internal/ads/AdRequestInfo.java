package com.google.android.gms.internal.ads;

import org.json.JSONObject;

// An ad request: base url, post body, ad request url and flags.
public final class AdRequestInfo {
   public final String baseUrl;
   public final String postBody;
   /**
    * The ad request url and post body reach the JSON only while DEBUG_JSON_AD_REQUEST is true.
    */
   public final String adRequestUrl;
   public final JSONObject flags;

   public AdRequestInfo(String baseUrl, String postBody, String adRequestUrl, JSONObject flags) {
      this.baseUrl = baseUrl;
      this.postBody = postBody;
      this.adRequestUrl = adRequestUrl;
      this.flags = flags;
   }
}
