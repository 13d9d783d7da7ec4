/*
 * Sends warnings and debug messages through the shared AdSessionHelper logger, always under the
 * Ads tag.
 */
package logging;

import app.ads2.AdSessionHelper;

public final class AdLog {
   public static final String TAG = "Ads";

   public static void warn(String message) {
      AdSessionHelper.getInstance().logWarning(TAG, message);
   }

   public static void debug(String message) {
      AdSessionHelper.getInstance().logDebug(TAG, message);
   }
}
