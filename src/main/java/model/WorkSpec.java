/*
 * Describes one unit of work: its id, its worker class name, its constraints and its expedited
 * flag.
 */
package model;

import app.ads2.Constraints;

public final class WorkSpec {
   public String id;
   public final String workerClassName;
   public Constraints constraints = new Constraints();
   public boolean expedited;

   public WorkSpec(String id, String workerClassName) {
      this.id = id;
      this.workerClassName = workerClassName;
   }

   public WorkSpec(WorkSpec other) {
      this(other.id, other.workerClassName);
      // The copy shares the same Constraints object, so changing one spec's constraints changes
      // the other's.
      this.constraints = other.constraints;
      this.expedited = other.expedited;
   }
}
