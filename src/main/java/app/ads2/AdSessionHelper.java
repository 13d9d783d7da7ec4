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

import androidx.appcompat.widget.k4_2;

import com.google.android.gms.internal.ads.as0;
import com.google.android.gms.internal.ads.bi1;
import com.google.android.gms.internal.ads.bs0;
import com.google.android.gms.internal.ads.cs0;
import com.google.android.gms.internal.ads.d0_2;
import com.google.android.gms.internal.ads.ds0;
import com.google.android.gms.internal.ads.ej0;
import com.google.android.gms.internal.ads.es0;
import com.google.android.gms.internal.ads.hs0;
import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.ks0;
import com.google.android.gms.internal.ads.me;
import com.google.android.gms.internal.ads.n40;
import com.google.android.gms.internal.ads.ns0;
import com.google.android.gms.internal.ads.o31;
import com.google.android.gms.internal.ads.ps0;
import com.google.android.gms.internal.ads.qe0;
import com.google.android.gms.internal.ads.sv0;
import com.google.android.gms.internal.ads.t91;
import com.google.android.gms.internal.ads.us0;
import com.google.android.gms.internal.ads.vr0;
import com.google.android.gms.internal.ads.vv0;
import com.google.android.gms.internal.ads.we0;
import com.google.android.gms.internal.ads.wr0;
import com.google.android.gms.internal.ads.xr0;
import com.google.android.gms.internal.ads.yn0;
import com.google.android.gms.internal.ads.yr0;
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

/**
 * Several callback and factory roles in one class. logLevel picks the branch the shared methods
 * take, so each instance serves one role.
 */
public final class AdSessionHelper implements EngineWrapper<Object>, FutureCallback<Object>, jb1, vv0, o31, t91, ej0 {
   public static AdSessionHelper instance;
   // Selects the behaviour of the shared methods: log threshold, crypto factory or result handling.
   public final int logLevel;

   /**
    * With 16, every log method below stays silent, since their thresholds run from 3 to 6.
    */
   public AdSessionHelper() {
      this.logLevel = 16;
   }

   public AdSessionHelper(int logLevel) {
      this.logLevel = logLevel;
   }

   public AdSessionHelper(int logLevel, int unused) {
      this.logLevel = logLevel;
   }

   /**
    * Returns null when the flag is off, the OM SDK is not active, the creative type does not
    * parse, or a video creative has no known video events owner. An empty version throws instead.
    */
   public static WrappedObject createHtmlSession(String version, WebView webView, String videoEventsOwner, int impressionType, int creativeType, String customReferenceData) {
      if ((Boolean)ClientRegistry.instance.flagStore.getValue(me.i4) && OmidServices.sdk.s) {
         if (TextUtils.isEmpty("Google")) {
            throw new IllegalArgumentException("Name is null or empty");
         } else if (TextUtils.isEmpty(version)) {
            throw new IllegalArgumentException("Version is null or empty");
         } else {
            n40 partner = new n40(2, "Google", version);
            bs0 impressionOwner = parseOwner("javascript");
            yr0 creative = parseCreativeType(androidx.activity.result.c_2.h(creativeType));
            if (impressionOwner == bs0.NONE) {
               AdLog.warn("Omid html session error; Unable to parse impression owner: " + "javascript");
               return null;
            } else if (creative == null) {
               AdLog.warn("Omid html session error; Unable to parse creative type: " + androidx.activity.result.c_2.G(creativeType));
               return null;
            } else {
               bs0 videoOwner = parseOwner(videoEventsOwner);
               // Only video creatives need a video events owner; display types pass with NONE.
               if (creative == yr0.VIDEO && videoOwner == bs0.NONE) {
                  AdLog.warn("Omid html session error; Video events owner unknown for video creative: " + videoEventsOwner);
                  return null;
               } else {
                  k4_2 sessionContext = new k4_2(partner, webView, customReferenceData, wr0.HTML);
                  yn0 configuration = yn0.J(creative, parseImpressionType(androidx.activity.result.c_2.i(impressionType)), impressionOwner, videoOwner);
                  d0_2 sdk = OmidServices.sdk;
                  if (sdk.s) {
                     xr0 session = new xr0(configuration, sessionContext);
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
    * Does nothing unless the flag is on, the SDK is active, the object unwraps to a vr0, session.f
    * is clear and the view actually changes.
    */
   public static void registerAdView(View view, DynamiteObject wrappedSession) {
      if ((Boolean)ClientRegistry.instance.flagStore.getValue(me.i4) && OmidServices.sdk.s) {
         Object unwrapped = WrappedObject.unwrap(wrappedSession);
         if (unwrapped instanceof vr0) {
            xr0 session = (xr0) unwrapped;
            if (!session.f && session.c.get() != view) {
               session.c = new us0(view);
               ks0 publisher = session.d;
               publisher.b = System.nanoTime();
               publisher.c = 1;
               // Detach the view from any other session that still tracks it.
               for (xr0 other : ds0.c.a) {
                  if (other != session && other.c.get() == view) {
                     other.c.clear();
                  }
               }
            }
         }
      }
   }

   /**
    * Returns false when the flag is off, and true at once if already active. A missing application
    * context throws.
    */
   public static boolean activateOmid(Context context) {
      if (!(Boolean)ClientRegistry.instance.flagStore.getValue(me.i4)) {
         AdLog.warn("Omid flag is disabled");
         return false;
      }
      d0_2 sdk = OmidServices.sdk;
      if (sdk.s) {
         return true;
      }
      Context applicationContext = context.getApplicationContext();
      if (applicationContext == null) {
         throw new IllegalArgumentException("Application Context cannot be null");
      }
      // The active flag is set before the setup below, so a later call returns true even if
      // this setup threw part way.
      sdk.s = true;
      hs0 manager = hs0.a();
      Handler handler = new Handler();
      manager.d = new cs0(handler, applicationContext, manager);
      es0 lifecycleTracker = es0.u;
      // Lifecycle callbacks can only be registered on an Application; other contexts skip
      // activity tracking.
      if (applicationContext instanceof Application) {
         ((Application) applicationContext).registerActivityLifecycleCallbacks(lifecycleTracker);
      }
      ns0.c = applicationContext.getResources().getDisplayMetrics().density;
      // The density and window manager are process-wide
      // statics taken from the application context.
      ns0.a = (WindowManager) applicationContext.getSystemService(Context.WINDOW_SERVICE);
      androidx.emoji2.text.p_2.s.r = applicationContext.getApplicationContext();
      return sdk.s;
   }

   /**
    * Case labels are the hashCode of the string each branch compares, and equals guards against
    * collisions. Unknown values give null, which callers treat as unparseable. A null value throws
    * NullPointerException.
    */
   public static yr0 parseCreativeType(String value) {
      byte index = -1;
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
         return yr0.HTML_DISPLAY;
      case 1:
         return yr0.NATIVE_DISPLAY;
      case 2:
         return yr0.VIDEO;
      default:
         return null;
      }
   }

   /**
    * Same lookup scheme, but unknown values fall back to UNSPECIFIED instead of null.
    */
   public static as0 parseImpressionType(String value) {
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
         return as0.BEGIN_TO_RENDER;
      case 1:
         return as0.DEFINED_BY_JAVASCRIPT;
      case 2:
         return as0.ONE_PIXEL;
      default:
         return as0.UNSPECIFIED;
      }
   }

   /**
    * Null-safe: null or any other string gives NONE.
    */
   public static bs0 parseOwner(String value) {
      if ("native".equals(value)) {
         return bs0.NATIVE;
      } else {
         return "javascript".equals(value) ? bs0.JAVASCRIPT : bs0.NONE;
      }
   }

   // Builds a "WM-" tag from the name, cut to 20 characters.
   public static String tagWithPrefix(String name) {
      // 23 is "WM-" plus at most 20 characters, e.g. a 26-character name yields a 23-character
      // tag.
      StringBuilder builder = new StringBuilder(23);
      builder.append("WM-");
      String shortName = name;
      if(name.length() >= 20) {
         shortName = name.substring(0, 20);
      }

      return builder.append(shortName).toString();
   }

   /**
    * Lazily created with level 3, so all four log methods print. Synchronized so concurrent first
    * calls here create one instance.
    */
   public static synchronized AdSessionHelper getInstance() {
      if(instance == null) {
         instance = new AdSessionHelper(Log.DEBUG);
      }

      return instance;
   }

   @Override
   public final Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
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
   public final sv0 i(CharMatcher matcher, CharSequence input) {
      return new sv0(this, matcher, input, 1);
   }

   @Override
   public final byte[] f(byte[] key, byte[] nonce, byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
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
            return output.array();
         }
      }
   }

   @Override
   public int a() {
      return 32;
   }

   @Override
   public byte[] b() {
      return HpkeUtil.CHACHA20_POLY1305_AEAD_ID;
   }

   /**
    * Thresholds follow android.util.Log priorities: DEBUG 3, INFO 4, WARN 5, ERROR 6. Only the
    * first throwable is logged; extra ones are ignored.
    */
   public final void logDebug(String tag, String message, Throwable ... errors) {
      if(this.logLevel <= Log.DEBUG) {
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
      bi1 checkedResult = (bi1)result;
   }

   @Override
   public final void onSuccess(Object result) {
      Void ignored = (Void)result;
      AdLog.debug("Notification of cache hit successful.");
   }

   /**
    * Runs once per session: setting session.e first turns repeat calls into no-ops.
    */
   public final void registerSession(DynamiteObject dynamiteObject) {
      if ((Boolean) ClientRegistry.instance.flagStore.getValue(me.i4) && OmidServices.sdk.s) {
         Object unwrapped = WrappedObject.unwrap(dynamiteObject);
         if (unwrapped instanceof vr0) {
            xr0 session = (xr0) unwrapped;
            if (!session.e) {
               session.e = true;
               ds0 registry = ds0.c;
               // Checked before adding, so only the first active session starts the shared
               // lifecycle tracking and volume observer.
               boolean hadActiveSessions = registry.b.size() > 0;
               registry.b.add(session);
               if (!hadActiveSessions) {
                  hs0 manager = hs0.a();
                  es0 lifecycleTracker = es0.u;
                  lifecycleTracker.t = manager;
                  lifecycleTracker.r = true;
                  lifecycleTracker.s = false;
                  lifecycleTracker.a();
                  ps0.b();
                  cs0 volumeObserver = (cs0) manager.d;
                  volumeObserver.c = volumeObserver.a();
                  volumeObserver.b();
                  // true also reports changes under child URIs of the system settings.
                  volumeObserver.a.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, volumeObserver);
               }
               // Each newly registered session is sent the current device volume, not only the
               // first.
               float volume = hs0.a().a;
               ResultUtils.callMethod(session.d.a(), "setDeviceVolume", volume);
               session.d.c(session, session.a);
            }
         }
      }
   }

   @Override
   public final JSONObject e_3(Object value) throws JSONException {
      qe0 adResponse = (qe0)value;
      JSONObject result = new JSONObject();
      JSONObject requestJson = new JSONObject();
      JSONObject responseJson = new JSONObject();
      if((Boolean)ClientRegistry.instance.flagStore.getValue(me.Q7)) {
         requestJson.put("ad_request_url", adResponse.c.f);
         requestJson.put("ad_request_post_body", adResponse.c.c);
      }

      requestJson.put("base_url", adResponse.c.b);
      requestJson.put("signals", adResponse.b);
      we0 serverResponse = adResponse.a;
      responseJson.put("body", serverResponse.c);
      responseJson.put("headers", ClientUtils.instance.jsonHelper.toJson(serverResponse.b));
      responseJson.put("response_code", serverResponse.a);
      responseJson.put("latency", serverResponse.d);
      result.put("request", requestJson);
      result.put("response", responseJson);
      result.put("flags", adResponse.c.h);
      return result;
   }
}
