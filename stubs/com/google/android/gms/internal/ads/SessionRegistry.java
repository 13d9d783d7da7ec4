// Stand-in for the Open Measurement SDK, an outside SDK that no reachable registry serves.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Collection;

// The ad sessions: every one made, and the started ones.
public final class SessionRegistry {
   public static final SessionRegistry instance = new SessionRegistry();
   public final Collection<HtmlAdSession> sessions = new ArrayList<>();
   public final Collection<HtmlAdSession> startedSessions = new ArrayList<>();
}
