// Stand-in for the Open Measurement SDK, an outside SDK that no reachable registry serves.
package com.google.android.gms.internal.ads;

import android.view.WindowManager;

// The window manager and the screen density.
public final class WindowInfo {
   public static WindowManager windowManager;
   public static float density;
}
