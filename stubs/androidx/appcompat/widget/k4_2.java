// Stand-in for the Open Measurement SDK, an outside SDK that no reachable registry serves.
package androidx.appcompat.widget;

import android.webkit.WebView;

import com.google.android.gms.internal.ads.n40;
import com.google.android.gms.internal.ads.wr0;

// The context of an ad session: the partner, the ad's WebView and the custom reference data.
public final class k4_2 {
   public final n40 partner;
   public final WebView webView;
   public final String customReferenceData;

   public k4_2(n40 partner, WebView webView, String customReferenceData, wr0 type) {
      this.partner = partner;
      this.webView = webView;
      this.customReferenceData = customReferenceData;
   }
}
