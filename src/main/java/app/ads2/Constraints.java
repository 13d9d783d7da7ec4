/*
 * Holds the device conditions a work request needs, plus its content URI triggers.
 */
package app.ads2;

public final class Constraints {
   public boolean requiresBatteryNotLow;
   public boolean requiresCharging;
   public boolean requiresDeviceIdle;
   public final ContentUriTriggers contentUriTriggers = new ContentUriTriggers();
}
