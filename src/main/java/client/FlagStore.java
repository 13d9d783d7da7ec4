package client;

import com.google.android.gms.internal.ads.me;

import java.util.HashMap;
import java.util.Map;

public final class FlagStore {
   public final Map<me, Object> values = new HashMap<>();

   // The value set for the flag, else its default.
   public Object getValue(me flag) {
      return this.values.getOrDefault(flag, flag.defaultValue);
   }
}
