// Stand-in for the Open Measurement SDK, an outside SDK that no reachable registry serves.
package com.google.android.gms.internal.ads;

import android.view.View;

import java.lang.ref.WeakReference;

// The ad view of a session.
public final class ViewReference extends WeakReference<View> {
   public ViewReference(View view) {
      super(view);
   }
}
