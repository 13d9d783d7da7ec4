/*
 * Gathers several unrelated roles in one class, and the int passed at construction decides how the
 * instance methods behave. The static methods run an ad measurement session in order: activateOmid
 * marks the SDK active and sets up the volume observer, lifecycle tracker and window statics;
 * createHtmlSession builds a wrapped HtmlAdSession; registerSession starts it; registerAdView
 * points it at a view. While the OMID flag is off, each of these returns false or null, or does
 * nothing. The instance methods act as a JCA object factory, a ChaCha20-Poly1305 sealer for HPKE,
 * level-gated logging, future callbacks and a JSON converter for ad responses.
 */
package app.ads2;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.appcompat.widget.AdSessionContext;

import com.google.android.gms.internal.ads.AdResponse;
import com.google.android.gms.internal.ads.AdSession;
import com.google.android.gms.internal.ads.AdSessionConfiguration;
import com.google.android.gms.internal.ads.AdSessionType;
import com.google.android.gms.internal.ads.AeadInfo;
import com.google.android.gms.internal.ads.CreativeType;
import com.google.android.gms.internal.ads.Flag;
import com.google.android.gms.internal.ads.HtmlAdSession;
import com.google.android.gms.internal.ads.ImpressionType;
import com.google.android.gms.internal.ads.JsonConverter;
import com.google.android.gms.internal.ads.LifecycleTracker;
import com.google.android.gms.internal.ads.OmidManager;
import com.google.android.gms.internal.ads.OmidSdk;
import com.google.android.gms.internal.ads.Owner;
import com.google.android.gms.internal.ads.Partner;
import com.google.android.gms.internal.ads.Sealer;
import com.google.android.gms.internal.ads.ServerResponse;
import com.google.android.gms.internal.ads.SessionPublisher;
import com.google.android.gms.internal.ads.SessionRegistry;
import com.google.android.gms.internal.ads.SplitStrategy;
import com.google.android.gms.internal.ads.SplittingIterator;
import com.google.android.gms.internal.ads.TreeWalker;
import com.google.android.gms.internal.ads.ViewReference;
import com.google.android.gms.internal.ads.VolumeObserver;
import com.google.android.gms.internal.ads.WindowInfo;
import com.google.android.gms.internal.ads.bi1;
import com.google.android.gms.internal.ads.jb1;
import com.google.common.base.CharMatcher;
import com.google.common.util.concurrent.FutureCallback;
import com.google.crypto.tink.aead.internal.InsecureNonceChaCha20Poly1305;
import com.google.crypto.tink.hybrid.internal.HpkeUtil;
import com.google.crypto.tink.subtle.EngineWrapper;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;

import client.ClientRegistry;
import client.ClientUtils;
import dynamic.DynamiteObject;
import dynamic.WrappedObject;
import logging.AdLog;
import services.OmidServices;
import util.ResultUtils;

public final class AdSessionHelper implements EngineWrapper<Object>, FutureCallback<Object>, jb1, SplitStrategy, Sealer, JsonConverter, AeadInfo {
   /**
    * Set lazily by the synchronized getInstance() and never reset.
    */
   public static AdSessionHelper instance;
   // Selects the behaviour of the shared methods: log threshold, crypto factory or result handling.
   public final int logLevel;

   /**
    * With 16 every log method stays silent, because 16 is above every Android priority such as
    * Log.ERROR (6). The crypto factory also falls through to KeyPairGenerator.
    */
   public AdSessionHelper() {
      this.logLevel = 16;
   }

   public AdSessionHelper(int logLevel) {
      this.logLevel = logLevel;
   }

   /**
    * The second argument is ignored, so this behaves like the one-argument constructor.
    */
   public AdSessionHelper(int logLevel, int unused) {
      this.logLevel = logLevel;
   }

   /**
    * Returns null when the flag is off or the SDK is inactive, and also when the creative type
    * cannot be parsed or a video creative has no usable video events owner. An empty version
    * throws instead.
    */
   public static WrappedObject createHtmlSession(String version, WebView webView, String videoEventsOwner, int impressionType, int creativeType, String customReferenceData) {
      if ((Boolean)ClientRegistry.instance.flagStore.getValue(Flag.OMID_ENABLED) && OmidServices.sdk.active) {
         if (TextUtils.isEmpty("Google")) {
            throw new IllegalArgumentException("Name is null or empty");
         } else if (TextUtils.isEmpty(version)) {
            throw new IllegalArgumentException("Version is null or empty");
         } else {
            Partner partner = new Partner(2, "Google", version);
            // The impression owner is always parsed from the fixed "javascript" string, so it
            // never depends on the arguments.
            Owner impressionOwner = parseOwner("javascript");
            CreativeType creative = parseCreativeType(androidx.activity.result.OmidTypeNames.creativeTypeName(creativeType));
            if (impressionOwner == Owner.NONE) {
               AdLog.warn("Omid html session error; Unable to parse impression owner: " + "javascript");
               return null;
            } else if (creative == null) {
               AdLog.warn("Omid html session error; Unable to parse creative type: " + androidx.activity.result.OmidTypeNames.creativeTypeConstant(creativeType));
               return null;
            } else {
               Owner videoOwner = parseOwner(videoEventsOwner);
               // Only video creatives need a known video events owner. For display creatives,
               // Owner.NONE is passed on as is.
               if (creative == CreativeType.VIDEO && videoOwner == Owner.NONE) {
                  AdLog.warn("Omid html session error; Video events owner unknown for video creative: " + videoEventsOwner);
                  return null;
               } else {
                  AdSessionContext sessionContext = new AdSessionContext(partner, webView, customReferenceData, AdSessionType.HTML);
                  AdSessionConfiguration configuration = AdSessionConfiguration.create(creative, parseImpressionType(androidx.activity.result.OmidTypeNames.impressionTypeName(impressionType)), impressionOwner, videoOwner);
                  OmidSdk sdk = OmidServices.sdk;
                  // Checked again right before construction, so the session is only built while
                  // the SDK is still active.
                  if (sdk.active) {
                     HtmlAdSession session = new HtmlAdSession(configuration, sessionContext);
                     return new WrappedObject(session);
                  } else {
                     throw new IllegalStateException("Method called before OM SDK activation");
                  }
               }
            }
         }
      } else {
         return null;
      }
   }

   /**
    * Does nothing unless the flag is on, the SDK is active, the object unwraps to an AdSession,
    * session.finished is clear and the view actually changes.
    */
   public static void registerAdView(View view, DynamiteObject wrappedSession) {
      if ((Boolean)ClientRegistry.instance.flagStore.getValue(Flag.OMID_ENABLED) && OmidServices.sdk.active) {
         Object unwrapped = WrappedObject.unwrap(wrappedSession);
         if (unwrapped instanceof AdSession) {
            HtmlAdSession session = (HtmlAdSession) unwrapped;
            // Skips finished sessions and calls that pass the view the session already holds, so
            // the change time is not refreshed without cause.
            if (!session.finished && session.adView.get() != view) {
               session.adView = new ViewReference(view);
               SessionPublisher publisher = session.publisher;
               // Records when and that the ad view changed, so the publisher can report the new
               // view.
               publisher.adViewChangeTime = System.nanoTime();
               publisher.adViewState = 1;
               // Detach the view from any other session that still tracks it.
               for (HtmlAdSession other : SessionRegistry.instance.sessions) {
                  if (other != session && other.adView.get() == view) {
                     other.adView.clear();
                  }
               }
            }
         }
      }
   }

   /**
    * Idempotent: a second call returns true straight away, without registering observers or
    * callbacks again.
    */
   public static boolean activateOmid(Context context) {
      if (!(Boolean)ClientRegistry.instance.flagStore.getValue(Flag.OMID_ENABLED)) {
         AdLog.warn("Omid flag is disabled");
         return false;
      }
      OmidSdk sdk = OmidServices.sdk;
      if (sdk.active) {
         return true;
      }
      // Requires a non-null application context, or it throws IllegalArgumentException.
      Context applicationContext = context.getApplicationContext();
      if (applicationContext == null) {
         throw new IllegalArgumentException("Application Context cannot be null");
      }
      // The flag is set before the wiring below, so an exception thrown there still leaves the SDK
      // marked active.
      sdk.active = true;
      OmidManager manager = OmidManager.getInstance();
      // The no-argument Handler binds to the calling thread's Looper, so this must run on a thread
      // that has one, such as the main thread.
      Handler handler = new Handler();
      manager.volumeObserver = new VolumeObserver(handler, applicationContext, manager);
      LifecycleTracker lifecycleTracker = LifecycleTracker.instance;
      // Activity lifecycle callbacks are only registered when the context is an Application;
      // otherwise the tracker gets no callbacks.
      if (applicationContext instanceof Application) {
         ((Application) applicationContext).registerActivityLifecycleCallbacks(lifecycleTracker);
      }
      WindowInfo.density = applicationContext.getResources().getDisplayMetrics().density;
      // The density and window manager are process-wide
      // statics taken from the application context.
      WindowInfo.windowManager = (WindowManager) applicationContext.getSystemService(Context.WINDOW_SERVICE);
      androidx.emoji2.text.OmidContext.instance.applicationContext = applicationContext.getApplicationContext();
      return sdk.active;
   }

   /**
    * Returns null for any unrecognised value. A null value throws NullPointerException at
    * hashCode().
    */
   public static CreativeType parseCreativeType(String value) {
      byte index = -1;
      // Standard string switch: hashCode() narrows the candidates, then equals() confirms the
      // exact string before an index is chosen.
      switch(value.hashCode()) {
      case -382745961:
         if (value.equals("htmlDisplay")) {
            index = 0;
         }
         break;
      case 112202875:
         if (value.equals("video")) {
            index = 2;
         }
         break;
      case 714893483:
         if (value.equals("nativeDisplay")) {
            index = 1;
         }
      }

      switch(index) {
      case 0:
         return CreativeType.HTML_DISPLAY;
      case 1:
         return CreativeType.NATIVE_DISPLAY;
      case 2:
         return CreativeType.VIDEO;
      default:
         return null;
      }
   }

   /**
    * Unlike parseCreativeType, unknown values map to UNSPECIFIED rather than null.
    */
   public static ImpressionType parseImpressionType(String value) {
      byte index = -1;
      switch(value.hashCode()) {
      case -1104128070:
         if (value.equals("beginToRender")) {
            index = 0;
         }
         break;
      case 1318088141:
         if (value.equals("definedByJavascript")) {
            index = 1;
         }
         break;
      case 1988248512:
         if (value.equals("onePixel")) {
            index = 2;
         }
      }

      switch(index) {
      case 0:
         return ImpressionType.BEGIN_TO_RENDER;
      case 1:
         return ImpressionType.DEFINED_BY_JAVASCRIPT;
      case 2:
         return ImpressionType.ONE_PIXEL;
      default:
         return ImpressionType.UNSPECIFIED;
      }
   }

   /**
    * Null-safe, because the constants are on the left of equals; null or any other string yields
    * Owner.NONE.
    */
   public static Owner parseOwner(String value) {
      if ("native".equals(value)) {
         return Owner.NATIVE;
      } else {
         return "javascript".equals(value) ? Owner.JAVASCRIPT : Owner.NONE;
      }
   }

   // Builds a "WM-" tag from the name, cut to 20 characters.
   public static String tagWithPrefix(String name) {
      StringBuilder builder = new StringBuilder(23);
      builder.append("WM-");
      String shortName = name;
      // Example: a 25-character name keeps its first 20 characters, giving a 23-character tag,
      // which matches the builder's initial capacity of 3 + 20.
      if(name.length() >= 20) {
         shortName = name.substring(0, 20);
      }

      return builder.append(shortName).toString();
   }

   /**
    * The shared instance uses Log.DEBUG (3), so debug, info, warn and error messages are all
    * logged.
    */
   public static synchronized AdSessionHelper getInstance() {
      if(instance == null) {
         instance = new AdSessionHelper(Log.DEBUG);
      }

      return instance;
   }

   @Override
   public final Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
      // 26, 27 and 28 pick Cipher, KeyAgreement and KeyFactory; any other value, including 16 and
      // Log.DEBUG, yields a KeyPairGenerator. A null provider means the platform's default
      // provider lookup.
      switch(this.logLevel) {
      case 26:
         return provider == null?Cipher.getInstance(algorithm):Cipher.getInstance(algorithm, provider);
      case 27:
         return provider == null?KeyAgreement.getInstance(algorithm):KeyAgreement.getInstance(algorithm, provider);
      case 28:
         return provider == null?KeyFactory.getInstance(algorithm):KeyFactory.getInstance(algorithm, provider);
      default:
         return provider == null?KeyPairGenerator.getInstance(algorithm):KeyPairGenerator.getInstance(algorithm, provider);
      }
   }

   @Override
   public final SplittingIterator split(CharMatcher matcher, CharSequence input) {
      return new SplittingIterator(this, matcher, input, 1);
   }

   @Override
   public final byte[] seal(byte[] key, byte[] nonce, byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
      // Only 32-byte keys are accepted, the same length reported by getKeyLength().
      if(key.length != 32) {
         throw new InvalidAlgorithmParameterException("Unexpected key length: 32");
      } else {
         InsecureNonceChaCha20Poly1305 cipher = new InsecureNonceChaCha20Poly1305(key);
         int length = plaintext.length;
         // Adding the tag length below cannot overflow int.
         if(length > Integer.MAX_VALUE - 16) {
            throw new GeneralSecurityException("plaintext too long");
         } else {
            // Room for the 16-byte authentication tag.
            ByteBuffer output = ByteBuffer.allocate(length + 16);
            cipher.encrypt(output, nonce, plaintext, associatedData);
            // Output is ciphertext followed by the 16-byte tag. Example: a 100-byte plaintext
            // gives a 116-byte array.
            return output.array();
         }
      }
   }

   /**
    * Must stay in step with the length check in seal.
    */
   @Override
   public int getKeyLength() {
      return 32;
   }

   @Override
   public byte[] getAeadId() {
      return HpkeUtil.CHACHA20_POLY1305_AEAD_ID;
   }

   public final void logDebug(String tag, String message, Throwable ... errors) {
      // Android priorities rise from DEBUG 3 to ERROR 6, so a message is logged only when this
      // level is at or below its priority.
      if(this.logLevel <= Log.DEBUG) {
         // Only the first throwable is passed to Log; any further ones are ignored.
         if(errors.length >= 1) {
            Log.d(tag, message, errors[0]);
         } else {
            Log.d(tag, message);
         }
      }

   }

   public final void logError(String tag, String message, Throwable ... errors) {
      if(this.logLevel <= Log.ERROR) {
         if(errors.length >= 1) {
            Log.e(tag, message, errors[0]);
         } else {
            Log.e(tag, message);
         }
      }

   }

   public final void logInfo(String tag, String message, Throwable ... errors) {
      if(this.logLevel <= Log.INFO) {
         if(errors.length >= 1) {
            Log.i(tag, message, errors[0]);
         } else {
            Log.i(tag, message);
         }
      }

   }

   public final void logWarning(String tag, String message, Throwable ... errors) {
      if(this.logLevel <= Log.WARN) {
         if(errors.length >= 1) {
            Log.w(tag, message, errors[0]);
         } else {
            Log.w(tag, message);
         }
      }

   }

   @Override
   public final void onFailure(Throwable error) {
      AdLog.debug("Notification of cache hit failed.");
   }

   // Only checks the result type; nothing else is done with it.
   @Override
   public final void g(Object result) {
      // Throws ClassCastException for any non-null result of another type.
      bi1 checkedResult = (bi1)result;
   }

   @Override
   public final void onSuccess(Object result) {
      // The cast accepts only null, since a Void can't normally be created; any other result
      // throws before the log line.
      Void ignored = (Void)result;
      AdLog.debug("Notification of cache hit successful.");
   }

   /**
    * Runs once per session: setting session.started first turns repeat calls into no-ops.
    */
   public final void registerSession(DynamiteObject dynamiteObject) {
      if ((Boolean) ClientRegistry.instance.flagStore.getValue(Flag.OMID_ENABLED) && OmidServices.sdk.active) {
         Object unwrapped = WrappedObject.unwrap(dynamiteObject);
         if (unwrapped instanceof AdSession) {
            HtmlAdSession session = (HtmlAdSession) unwrapped;
            if (!session.started) {
               session.started = true;
               SessionRegistry registry = SessionRegistry.instance;
               // Measured before the add, so the following block only runs for the first session
               // to start while the set is empty.
               boolean hadActiveSessions = registry.startedSessions.size() > 0;
               registry.startedSessions.add(session);
               // The first started session turns on lifecycle tracking, starts the tree walker and
               // begins watching system settings for volume changes.
               if (!hadActiveSessions) {
                  OmidManager manager = OmidManager.getInstance();
                  LifecycleTracker lifecycleTracker = LifecycleTracker.instance;
                  lifecycleTracker.manager = manager;
                  lifecycleTracker.tracking = true;
                  lifecycleTracker.background = false;
                  lifecycleTracker.reportState();
                  TreeWalker.start();
                  VolumeObserver volumeObserver = (VolumeObserver) manager.volumeObserver;
                  volumeObserver.volume = volumeObserver.readVolume();
                  volumeObserver.reportVolume();
                  // With notifyForDescendants true, a change to any system setting notifies the
                  // observer.
                  volumeObserver.context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, volumeObserver);
               }
               // Every session, not only the first, gets the current device volume pushed to its
               // WebView before the session starts.
               float volume = OmidManager.getInstance().deviceVolume;
               ResultUtils.callMethod(session.publisher.getWebView(), "setDeviceVolume", volume);
               session.publisher.startSession(session, session.context);
            }
         }
      }
   }

   @Override
   public final JSONObject toJson(Object value) throws JSONException {
      AdResponse adResponse = (AdResponse)value;
      JSONObject result = new JSONObject();
      JSONObject requestJson = new JSONObject();
      JSONObject responseJson = new JSONObject();
      // The raw request URL and POST body are included only under the debug flag; the other fields
      // are always written.
      if((Boolean)ClientRegistry.instance.flagStore.getValue(Flag.DEBUG_JSON_AD_REQUEST)) {
         requestJson.put("ad_request_url", adResponse.request.adRequestUrl);
         requestJson.put("ad_request_post_body", adResponse.request.postBody);
      }

      requestJson.put("base_url", adResponse.request.baseUrl);
      requestJson.put("signals", adResponse.signals);
      ServerResponse serverResponse = adResponse.serverResponse;
      responseJson.put("body", serverResponse.body);
      responseJson.put("headers", ClientUtils.instance.jsonHelper.toJson(serverResponse.headers));
      responseJson.put("response_code", serverResponse.code);
      responseJson.put("latency", serverResponse.latency);
      // Result layout: "request" and "response" objects, plus the request's flags at the top
      // level.
      result.put("request", requestJson);
      result.put("response", responseJson);
      result.put("flags", adResponse.request.flags);
      return result;
   }
}
