/*
 * Walks the input once and cuts a piece at each matched character. The start index jumps past each
 * separator, so n separators give n+1 pieces.
 */
package com.google.android.gms.internal.ads;

import com.google.common.base.CharMatcher;

import java.util.Iterator;
import java.util.NoSuchElementException;

// The pieces of the input between the characters that the matcher matches, empty pieces kept.
public final class SplittingIterator implements Iterator<String> {
   private final CharMatcher matcher;
   private final CharSequence input;
   /**
    * Index where the next piece begins. For "a,,b" it goes 0, 2, 3, then 5, which ends the
    * iteration.
    */
   private int start;

   public SplittingIterator(SplitStrategy strategy, CharMatcher matcher, CharSequence input, int kind) {
      this.matcher = matcher;
      this.input = input;
   }

   @Override
   public boolean hasNext() {
      // Uses <= so that a trailing separator, or empty input, still yields one final empty piece.
      return this.start <= this.input.length();
   }

   @Override
   public String next() {
      if (!hasNext()) {
         throw new NoSuchElementException();
      }
      int end = this.start;
      while (end < this.input.length() && !this.matcher.matches(this.input.charAt(end))) {
         end++;
      }
      String piece = this.input.subSequence(this.start, end).toString();
      this.start = end + 1;
      return piece;
   }
}
