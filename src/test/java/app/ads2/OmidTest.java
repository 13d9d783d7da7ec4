/*
 * Drives the Open Measurement flow under Robolectric. It activates the SDK, creates an HTML
 * session over a WebView whose loadUrl calls are recorded, registers an ad view, starts the
 * session and checks each script the page receives. The shared singletons (flag store, SDK state
 * and session sets) are reset before each test, because the tests change them. Other tests cover
 * AdSessionHelper's logging levels and tag prefixing, and the refusals and fallbacks of session
 * creation and type parsing.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.Flag;
import com.google.android.gms.internal.ads.HtmlAdSession;
import com.google.android.gms.internal.ads.ImpressionType;
import com.google.android.gms.internal.ads.OmidManager;
import com.google.android.gms.internal.ads.Owner;
import com.google.android.gms.internal.ads.SessionRegistry;
import com.google.android.gms.internal.ads.WindowInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import client.ClientRegistry;
import dynamic.WrappedObject;
import logging.AdLog;
import services.OmidServices;

@RunWith(RobolectricTestRunner.class)
public class OmidTest {
   private final Application app = RuntimeEnvironment.getApplication();
   // Every script the page was sent.
   private final List<String> page = new ArrayList<>();
   /**
    * Records every script sent through ResultUtils.callMethod in page before the real WebView gets
    * it.
    */
   private final WebView webView = new WebView(app) {
      @Override
      public void loadUrl(String url) {
         page.add(url);
         super.loadUrl(url);
      }
   };

   @Before
   public void resetSdk() {
      // Singletons outlive a test. Without this, a session started in one test would still be in
      // startedSessions and would receive another test's setAppState calls.
      ClientRegistry.instance.flagStore.values.clear();
      OmidServices.sdk.active = false;
      SessionRegistry.instance.sessions.clear();
      SessionRegistry.instance.startedSessions.clear();
   }

   /**
    * Joins the argument unquoted. That matches callMethod for booleans, numbers and JSONObjects,
    * but not for String arguments.
    */
   private static String call(String method, Object argument) {
      return "javascript: window.omidBridge." + method + "(" + argument + ")";
   }

   @Test
   public void measuresAnHtmlAd() {
      AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
      audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
      // The expected setDeviceVolume value is 3 divided by the stream maximum; with a maximum of
      // 15 it would be 0.2.
      float volume = 3f / audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

      // Activation must succeed first. It fills WindowInfo and OmidContext from the application,
      // which the next lines check.
      assertTrue(AdSessionHelper.activateOmid(app));
      assertEquals(app.getResources().getDisplayMetrics().density, WindowInfo.density, 0f);
      assertSame(app.getSystemService(Context.WINDOW_SERVICE), WindowInfo.windowManager);
      assertSame(app, androidx.emoji2.text.OmidContext.instance.applicationContext);

      // Impression type code 1 and creative type code 3 count from 1, so they show as
      // BEGIN_TO_RENDER and VIDEO in the startSession JSON.
      WrappedObject wrapped = AdSessionHelper.createHtmlSession("1.0", webView, "native", 1, 3, "ref");
      HtmlAdSession session = (HtmlAdSession) WrappedObject.unwrap(wrapped);
      assertSame(webView, session.publisher.getWebView());
      View view = new View(app);
      AdSessionHelper.registerAdView(view, wrapped);
      assertSame(view, session.adView.get());

      // Starting sends three scripts in order: the app state, the device volume, then startSession
      // with the configuration JSON.
      AdSessionHelper.getInstance().registerSession(wrapped);
      assertTrue(session.started);
      assertTrue(SessionRegistry.instance.startedSessions.contains(session));
      assertEquals(3, page.size());
      assertEquals(call("setAppState", false), page.get(0));
      assertEquals(call("setDeviceVolume", volume), page.get(1));
      assertEquals(call("startSession", "{\"partnerName\":\"Google\",\"partnerVersion\":\"1.0\",\"customReferenceData\":\"ref\","
            + "\"creativeType\":\"VIDEO\",\"impressionType\":\"BEGIN_TO_RENDER\",\"impressionOwner\":\"JAVASCRIPT\",\"videoEventsOwner\":\"NATIVE\"}"), page.get(2));

      // The lifecycle tracker is on the Application, the volume observer on Settings.System.
      Robolectric.buildActivity(Activity.class).setup().stop();
      // Index 3 is the report from the activity's start, which takes the started count from 0 to
      // 1. The stop that brings the count back to 0 reports true after it.
      assertEquals(call("setAppState", false), page.get(3));
      assertTrue(shadowOf(app.getContentResolver()).getContentObservers(Settings.System.CONTENT_URI).contains(OmidManager.getInstance().volumeObserver));
   }

   @Test
   public void logsAtEveryLevel() {
      // A new AdSessionHelper() drops even errors, while getInstance() logs every level from debug
      // up.
      new AdSessionHelper().logError("T", "silent");
      assertTrue(ShadowLog.getLogsForTag("T").isEmpty());
      AdSessionHelper logger = AdSessionHelper.getInstance();
      logger.logDebug("T", "d");
      logger.logInfo("T", "i");
      logger.logWarning("T", "w", new RuntimeException());
      logger.logError("T", "e");
      List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("T");
      // Four entries, one per call, ordered from DEBUG up to ERROR.
      assertEquals(4, logs.size());
      assertEquals(Log.DEBUG, logs.get(0).type);
      assertEquals(Log.ERROR, logs.get(3).type);
      // tagWithPrefix adds "WM-" and keeps at most 20 characters of the name, so 26 letters become
      // A through T.
      assertEquals("WM-ShortName", AdSessionHelper.tagWithPrefix("ShortName"));
      assertEquals("WM-ABCDEFGHIJKLMNOPQRST", AdSessionHelper.tagWithPrefix("ABCDEFGHIJKLMNOPQRSTUVWXYZ"));
   }

   @Test
   public void refusesWhatItCannotMeasure() {
      // With OMID_ENABLED set to false, activation fails, the SDK stays inactive and session
      // creation returns null.
      ClientRegistry.instance.flagStore.values.put(Flag.OMID_ENABLED, false);
      assertFalse(AdSessionHelper.activateOmid(app));
      assertFalse(OmidServices.sdk.active);
      assertNull(AdSessionHelper.createHtmlSession("1.0", webView, "native", 1, 1, "ref"));

      // Clearing the map brings back the flag's default of true.
      ClientRegistry.instance.flagStore.values.clear();
      AdSessionHelper.activateOmid(app);
      // An empty version throws instead of returning null.
      assertThrows(IllegalArgumentException.class, () -> AdSessionHelper.createHtmlSession("", webView, "native", 1, 1, "ref"));
      // An unrecognised owner name returns null and leaves a warning under AdLog.TAG.
      assertNull(AdSessionHelper.createHtmlSession("1.0", webView, "unknown", 1, 3, "ref"));
      List<ShadowLog.LogItem> warnings = ShadowLog.getLogsForTag(AdLog.TAG);
      assertTrue(warnings.get(warnings.size() - 1).msg.contains("Video events owner unknown"));

      // A view moves from one session to another; a repeated registerSession sends nothing more.
      WrappedObject first = AdSessionHelper.createHtmlSession("1.0", webView, null, 2, 1, null);
      // A null owner and null reference data are accepted.
      WrappedObject second = AdSessionHelper.createHtmlSession("1.0", webView, null, 2, 2, null);
      View view = new View(app);
      AdSessionHelper.registerAdView(view, first);
      // Registering the view with the second session clears it from the first, so only the second
      // session holds it.
      AdSessionHelper.registerAdView(view, second);
      assertNull(((HtmlAdSession) WrappedObject.unwrap(first)).adView.get());
      assertSame(view, ((HtmlAdSession) WrappedObject.unwrap(second)).adView.get());
      AdSessionHelper.getInstance().registerSession(first);
      int sent = page.size();
      AdSessionHelper.getInstance().registerSession(first);
      assertEquals(sent, page.size());

      // The parsing fallbacks differ: an unknown creative type gives null, an unknown impression
      // type gives UNSPECIFIED, and a null owner gives NONE.
      assertNull(AdSessionHelper.parseCreativeType("banner"));
      assertEquals(ImpressionType.UNSPECIFIED, AdSessionHelper.parseImpressionType("never"));
      assertEquals(Owner.NONE, AdSessionHelper.parseOwner(null));
   }
}
