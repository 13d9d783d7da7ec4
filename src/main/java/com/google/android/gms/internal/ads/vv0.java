package com.google.android.gms.internal.ads;

// Splits text at the characters that a matcher matches.
public interface vv0 {
   sv0 i(lz matcher, CharSequence input);
}
