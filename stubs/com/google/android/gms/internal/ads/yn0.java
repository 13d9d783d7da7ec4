// Stand-in for the Open Measurement SDK, an outside SDK that no reachable registry serves.
package com.google.android.gms.internal.ads;

// The configuration of an ad session.
public final class yn0 {
   public final yr0 creativeType;
   public final as0 impressionType;
   public final bs0 impressionOwner;
   public final bs0 videoEventsOwner;

   private yn0(yr0 creativeType, as0 impressionType, bs0 impressionOwner, bs0 videoEventsOwner) {
      this.creativeType = creativeType;
      this.impressionType = impressionType;
      this.impressionOwner = impressionOwner;
      this.videoEventsOwner = videoEventsOwner;
   }

   public static yn0 J(yr0 creativeType, as0 impressionType, bs0 impressionOwner, bs0 videoEventsOwner) {
      return new yn0(creativeType, impressionType, impressionOwner, videoEventsOwner);
   }
}
