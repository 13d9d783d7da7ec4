// Stand-in for the Open Measurement SDK, an outside SDK that no reachable registry serves.
package androidx.appcompat.widget;

import android.webkit.WebView;

import com.google.android.gms.internal.ads.AdSessionType;
import com.google.android.gms.internal.ads.Partner;

// The context of an ad session: the partner, the ad's WebView and the custom reference data.
public final class AdSessionContext {
   public final Partner partner;
   public final WebView webView;
   public final String customReferenceData;

   public AdSessionContext(Partner partner, WebView webView, String customReferenceData, AdSessionType type) {
      this.partner = partner;
      this.webView = webView;
      this.customReferenceData = customReferenceData;
   }
}
