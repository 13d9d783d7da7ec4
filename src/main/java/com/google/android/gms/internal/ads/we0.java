package com.google.android.gms.internal.ads;

import java.util.Map;

// A server response: code, headers, body and latency.
public final class we0 {
   public final int a;
   public final Map b;
   public final String c;
   public final long d;

   public we0(int code, Map headers, String body, long latency) {
      this.a = code;
      this.b = headers;
      this.c = body;
      this.d = latency;
   }
}
