// Stand-in for the Open Measurement SDK, an outside SDK that no reachable registry serves.
package com.google.android.gms.internal.ads;

// The configuration of an ad session.
public final class AdSessionConfiguration {
   public final CreativeType creativeType;
   public final ImpressionType impressionType;
   public final Owner impressionOwner;
   public final Owner videoEventsOwner;

   private AdSessionConfiguration(CreativeType creativeType, ImpressionType impressionType, Owner impressionOwner, Owner videoEventsOwner) {
      this.creativeType = creativeType;
      this.impressionType = impressionType;
      this.impressionOwner = impressionOwner;
      this.videoEventsOwner = videoEventsOwner;
   }

   public static AdSessionConfiguration create(CreativeType creativeType, ImpressionType impressionType, Owner impressionOwner, Owner videoEventsOwner) {
      return new AdSessionConfiguration(creativeType, impressionType, impressionOwner, videoEventsOwner);
   }
}
