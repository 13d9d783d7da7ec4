/*
 * Covers three more roles of AdSessionHelper. It acts as a split strategy that returns a
 * SplittingIterator. It is a callback that logs the outcome of cache-hit notifications. It also
 * converts an AdResponse into a debug JSON tree. Flags are cleared after each test because one
 * test sets DEBUG_JSON_AD_REQUEST in the shared flag store.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.util.Log;

import com.google.android.gms.internal.ads.AdRequestInfo;
import com.google.android.gms.internal.ads.AdResponse;
import com.google.android.gms.internal.ads.Flag;
import com.google.android.gms.internal.ads.ServerResponse;
import com.google.android.gms.internal.ads.SplittingIterator;
import com.google.android.gms.internal.ads.bi1;
import com.google.common.base.CharMatcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import client.ClientRegistry;
import logging.AdLog;

@RunWith(RobolectricTestRunner.class)
public class ResultsTest {
   @After
   public void resetFlags() {
      ClientRegistry.instance.flagStore.values.clear();
   }

   @Test
   public void splitsAtEachSeparator() {
      List<String> pieces = new ArrayList<>();
      // Two commas give three pieces, the middle one empty, because empty pieces are kept.
      SplittingIterator iterator = new AdSessionHelper(0).split(CharMatcher.is(','), "a,,b");
      iterator.forEachRemaining(pieces::add);
      assertEquals(Arrays.asList("a", "", "b"), pieces);
   }

   @Test
   public void logsCacheHitNotifications() {
      AdSessionHelper helper = new AdSessionHelper(0);
      // Success and failure both log under the Ads tag, success first, and the failure entry is at
      // debug level.
      helper.onSuccess(null);
      helper.onFailure(new RuntimeException());
      helper.g(new bi1());
      List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(AdLog.TAG);
      assertEquals("Notification of cache hit successful.", logs.get(0).msg);
      assertEquals("Notification of cache hit failed.", logs.get(1).msg);
      assertEquals(Log.DEBUG, logs.get(1).type);
      // g casts its argument to bi1, so a String throws ClassCastException.
      assertThrows(ClassCastException.class, () -> helper.g("result"));
   }

   @Test
   public void describesAnAdResponse() throws Exception {
      Map<String, List<String>> headers = new HashMap<>();
      // This null-keyed status line must not reach the JSON, which leaves the headers object with
      // one entry.
      headers.put(null, Arrays.asList("HTTP/1.1 200 OK"));
      headers.put("Content-Type", Arrays.asList("text/html"));
      JSONObject signals = new JSONObject().put("s", 1);
      JSONObject flags = new JSONObject().put("f", true);
      AdResponse response = new AdResponse(new ServerResponse(200, headers, "<html/>", 42L), signals,
            new AdRequestInfo("https://base/", "post", "https://base/ad", flags));
      AdSessionHelper helper = new AdSessionHelper(0);

      JSONObject json = helper.toJson(response);
      JSONObject request = json.getJSONObject("request");
      assertEquals("https://base/", request.get("base_url"));
      assertEquals(signals, request.get("signals"));
      // By default the request leaves out the ad request url and post body, since
      // DEBUG_JSON_AD_REQUEST defaults to false.
      assertFalse(request.has("ad_request_url"));
      JSONObject answer = json.getJSONObject("response");
      assertEquals("<html/>", answer.get("body"));
      JSONObject headersJson = answer.getJSONObject("headers");
      assertEquals(1, headersJson.length());
      // Header values that are lists become JSON arrays, so the content type is read at index 0.
      assertEquals("text/html", headersJson.getJSONArray("Content-Type").get(0));
      assertEquals(200, answer.get("response_code"));
      // Latency stays a Long, so it equals 42L and would not equal an int 42.
      assertEquals(42L, answer.get("latency"));
      assertEquals(flags, json.get("flags"));

      // With the flag on, the url and post body appear. A fresh toJson call is needed because the
      // earlier JSON is already built.
      ClientRegistry.instance.flagStore.values.put(Flag.DEBUG_JSON_AD_REQUEST, true);
      request = helper.toJson(response).getJSONObject("request");
      assertEquals("https://base/ad", request.get("ad_request_url"));
      assertEquals("post", request.get("ad_request_post_body"));
   }
}
