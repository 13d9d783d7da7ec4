package com.google.android.gms.internal.ads;

import com.google.common.base.CharMatcher;

// Splits text at the characters that a matcher matches.
public interface SplitStrategy {
   /**
    * Each call gives a fresh iterator that starts at the beginning of the input.
    */
   SplittingIterator split(CharMatcher matcher, CharSequence input);
}
