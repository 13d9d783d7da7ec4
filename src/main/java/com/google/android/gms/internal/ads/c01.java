package com.google.android.gms.internal.ads;

// Told of a result or an error.
public interface c01 {
   void e(Object result);

   void E(Throwable error);
}
