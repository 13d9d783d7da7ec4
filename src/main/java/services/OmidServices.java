package services;

import com.google.android.gms.internal.ads.OmidSdk;

/**
 * This state is process-wide, so OmidTest resets active before each test.
 */
public final class OmidServices {
   // The Open Measurement SDK's state.
   public static final OmidSdk sdk = new OmidSdk();
}
