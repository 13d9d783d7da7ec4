/*
 * Declares one callback that takes its result as a plain Object.
 */
package com.google.android.gms.internal.ads;

public interface jb1 {
   void g(Object result);
}
