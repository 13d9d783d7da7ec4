/*
 * Keeps content URIs in a hash set, so a URI added twice counts once.
 */
package app.ads2;

import android.net.Uri;

import java.util.HashSet;
import java.util.Set;

public final class ContentUriTriggers {
   public final Set<Uri> triggers = new HashSet<>();
}
