package com.google.android.gms.internal.ads;

/**
 * A flag of the client, holding its default value.
 */
public final class me {
   // The Omid calls run.
   public static final me i4 = new me(true);
   // Debug JSON shows the ad request url and post body.
   public static final me Q7 = new me(false);

   public final Object defaultValue;

   private me(Object defaultValue) {
      this.defaultValue = defaultValue;
   }
}
