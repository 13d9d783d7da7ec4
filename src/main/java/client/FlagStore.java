package client;

import com.google.android.gms.internal.ads.Flag;

import java.util.HashMap;
import java.util.Map;

public final class FlagStore {
   public final Map<Flag, Object> values = new HashMap<>();

   // The value set for the flag, else its default.
   public Object getValue(Flag flag) {
      // Only an absent flag falls back to its default; a flag mapped to null gives null.
      return this.values.getOrDefault(flag, flag.defaultValue);
   }
}
