package util;

import android.webkit.WebView;

import org.json.JSONObject;

public final class ResultUtils {
   /**
    * Calls the method of the page's measurement script: numbers and JSON go as they are, strings
    * quoted.
    */
   public static void callMethod(WebView webView, String method, Object... args) {
      StringBuilder script = new StringBuilder("javascript: window.omidBridge.").append(method).append('(');
      for (int i = 0; i < args.length; i++) {
         if (i > 0) {
            script.append(',');
         }
         // JSONObject.quote escapes quotes and backslashes in strings. Booleans give "false", and
         // a JSONObject gives its JSON text.
         script.append(args[i] instanceof String ? JSONObject.quote((String) args[i]) : String.valueOf(args[i]));
      }
      // For example, ("setAppState", false) loads "javascript:
      // window.omidBridge.setAppState(false)".
      webView.loadUrl(script.append(')').toString());
   }
}
