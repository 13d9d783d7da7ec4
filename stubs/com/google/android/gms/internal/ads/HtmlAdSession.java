// Stand-in for the Open Measurement SDK, an outside SDK that no reachable registry serves.
package com.google.android.gms.internal.ads;

import androidx.appcompat.widget.AdSessionContext;

// The ad session of an HTML ad.
public final class HtmlAdSession extends AdSession {
   public final AdSessionContext context;
   public final AdSessionConfiguration configuration;
   public ViewReference adView = new ViewReference(null);
   public final SessionPublisher publisher;
   public boolean started;
   public boolean finished;

   public HtmlAdSession(AdSessionConfiguration configuration, AdSessionContext context) {
      this.configuration = configuration;
      this.context = context;
      this.publisher = new SessionPublisher(context.webView);
      SessionRegistry.instance.sessions.add(this);
   }
}
