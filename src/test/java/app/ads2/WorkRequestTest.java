/*
 * Checks that SimpleWorkRequestBuilder copies its id into the request and the work spec, and tags
 * the request with the worker class name. It also checks that the next build gets a different id
 * and that expedited jobs carrying any of four constraints are rejected. The last test checks the
 * strings of State and Failure.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import android.net.Uri;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorkRequestTest {
   @Test
   public void buildsRequests() {
      SimpleWorkRequestBuilder builder = new SimpleWorkRequestBuilder(Thread.class);
      String id = builder.id.toString();
      SimpleWorkRequest request = builder.build();
      assertEquals(id, request.id.toString());
      assertEquals(id, request.workSpec.id);
      assertEquals("java.lang.Thread", request.workSpec.workerClassName);
      assertEquals(Collections.singleton("java.lang.Thread"), request.tags);
      // Building gives the builder a fresh id, so a second build differs from the first.
      assertNotEquals(request.id, builder.build().id);

      // Each constraint that an expedited job refuses, by turns; an expedited job without them builds.
      for (int rule = 0; rule < 4; rule++) {
         SimpleWorkRequestBuilder expedited = new SimpleWorkRequestBuilder(Thread.class);
         expedited.workSpec.expedited = true;
         // A first build with no constraints succeeds, and the same builder is then reused with
         // one constraint set.
         expedited.build();
         Constraints constraints = expedited.workSpec.constraints;
         constraints.requiresCharging = rule == 0;
         constraints.requiresBatteryNotLow = rule == 1;
         constraints.requiresDeviceIdle = rule == 2;
         if (rule == 3) {
            constraints.contentUriTriggers.triggers.add(Uri.parse("content://media"));
         }
         assertThrows(IllegalArgumentException.class, expedited::build);
      }
   }

   @Test
   public void describesStates() {
      assertEquals("SUCCESS", State.SUCCESS.toString());
      assertEquals("IN_PROGRESS", State.IN_PROGRESS.toString());
      // A Failure's string is FAILURE followed by the exception message in parentheses.
      assertEquals("FAILURE (disk full)", new Failure(new Exception("disk full")).toString());
   }
}
