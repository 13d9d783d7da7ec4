// Stand-in for the Open Measurement SDK, an outside SDK that no reachable registry serves.
package androidx.emoji2.text;

import android.content.Context;

public final class OmidContext {
   public static final OmidContext instance = new OmidContext();
   public Context applicationContext;
}
