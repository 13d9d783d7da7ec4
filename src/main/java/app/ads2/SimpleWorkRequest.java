/*
 * Snapshots a builder's id, work spec and tags into one request object.
 */
package app.ads2;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import model.WorkSpec;

public final class SimpleWorkRequest {
   public final UUID id;
   public final WorkSpec workSpec;
   public final Set<String> tags;

   public SimpleWorkRequest(SimpleWorkRequestBuilder builder) {
      this.id = builder.id;
      this.workSpec = builder.workSpec;
      // The tags go into a new set, so later changes to the builder's tags leave this request
      // alone.
      this.tags = new HashSet<String>(builder.tags);
   }
}
