package com.google.android.gms.internal.ads;

/**
 * A flag of the client, holding its default value.
 */
public final class Flag {
   // The Omid calls run.
   public static final Flag OMID_ENABLED = new Flag(true);
   // Debug JSON shows the ad request url and post body.
   public static final Flag DEBUG_JSON_AD_REQUEST = new Flag(false);

   public final Object defaultValue;

   /**
    * Private, so the static constants are the only flags; FlagStore keys values by them.
    */
   private Flag(Object defaultValue) {
      this.defaultValue = defaultValue;
   }
}
