/*
 * Collects a work request's identity, spec and tags before building. The constructor gives it a
 * random UUID, a WorkSpec keyed by that id and the worker class name, and a tag with that class
 * name. build() creates the request from the current state and rejects expedited work with
 * unsupported constraints. It then gives the builder a new id and a new WorkSpec made from the old
 * one, so the next build gets its own identity.
 */
package app.ads2;

import android.os.Build;

import java.util.HashSet;
import java.util.UUID;

import model.WorkSpec;

public abstract class WorkRequestBuilder {
   public UUID id;
   public WorkSpec workSpec;
   public final HashSet tags;

   public WorkRequestBuilder(Class workerClass) {
      this.tags = new HashSet();
      this.id = UUID.randomUUID();
      this.workSpec = new WorkSpec(this.id.toString(), workerClass.getName());
      this.tags.add(workerClass.getName());
   }

   public final SimpleWorkRequest build() {
      // The cast means build() only works on a SimpleWorkRequestBuilder; any other subclass throws
      // ClassCastException.
      SimpleWorkRequest request = new SimpleWorkRequest((SimpleWorkRequestBuilder)this);
      Constraints constraints = this.workSpec.constraints;
      // Content URI triggers only exist from API 24 on.
      boolean hasContentUriTriggers = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
            && constraints.contentUriTriggers.triggers.size() > 0;

      // True if battery-not-low, charging or device idle is required, or a content URI trigger is
      // set.
      boolean hasUnsupported = hasContentUriTriggers || constraints.requiresBatteryNotLow
            || constraints.requiresCharging || constraints.requiresDeviceIdle;

      // Network and storage constraints are allowed with expedited work; on this exception the id
      // and spec are left unchanged.
      if(this.workSpec.expedited && hasUnsupported) {
         throw new IllegalArgumentException("Expedited jobs only support network and storage constraints");
      } else {
         // Regenerated after the request is created, so a later build from this builder does not
         // reuse this request's id.
         this.id = UUID.randomUUID();
         this.workSpec = new WorkSpec(this.workSpec);
         this.workSpec.id = this.id.toString();
         return request;
      }
   }
}
