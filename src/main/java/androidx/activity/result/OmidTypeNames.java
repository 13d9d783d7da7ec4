package androidx.activity.result;

import com.google.android.gms.internal.ads.CreativeType;

/**
 * Names of the creative and impression type codes, which start at 1.
 */
public final class OmidTypeNames {
   private static final String[] CREATIVE_TYPES = {"htmlDisplay", "nativeDisplay", "video"};
   private static final String[] IMPRESSION_TYPES = {"beginToRender", "definedByJavascript", "onePixel", "unspecified"};

   /**
    * Codes start at 1: 1 gives "htmlDisplay" and 3 gives "video". A code of 0 or past the table
    * throws ArrayIndexOutOfBoundsException.
    */
   public static String creativeTypeName(int creativeType) {
      return CREATIVE_TYPES[creativeType - 1];
   }

   /**
    * 1 gives "beginToRender" and 4 gives "unspecified"; the range rule is the same.
    */
   public static String impressionTypeName(int impressionType) {
      return IMPRESSION_TYPES[impressionType - 1];
   }

   // The name of the creative type's constant.
   public static String creativeTypeConstant(int creativeType) {
      // Follows CreativeType's declaration order, so code 3 names its third constant.
      return CreativeType.values()[creativeType - 1].name();
   }
}
