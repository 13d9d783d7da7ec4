// Stand-in for the Open Measurement SDK, an outside SDK that no reachable registry serves.
package androidx.emoji2.text;

import android.content.Context;

// Holds the application context.
public final class p_2 {
   public static final p_2 s = new p_2();
   public Context r;
}
