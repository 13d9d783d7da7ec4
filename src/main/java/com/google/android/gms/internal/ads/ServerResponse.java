/*
 * Holds one HTTP result in final fields. Headers is a raw map, and it may map a null key to the
 * status line.
 */
package com.google.android.gms.internal.ads;

import java.util.Map;

// A server response: code, headers, body and latency.
public final class ServerResponse {
   public final int code;
   public final Map headers;
   public final String body;
   public final long latency;

   public ServerResponse(int code, Map headers, String body, long latency) {
      this.code = code;
      this.headers = headers;
      this.body = body;
      this.latency = latency;
   }
}
