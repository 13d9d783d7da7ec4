package services;

import com.google.android.gms.internal.ads.d0_2;

public final class OmidServices {
   // The Open Measurement SDK's state.
   public static final d0_2 sdk = new d0_2();
}
