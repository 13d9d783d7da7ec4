// Stand-in for the Open Measurement SDK, an outside SDK that no reachable registry serves.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import util.ResultUtils;

// Observes the device volume.
public final class cs0 extends ContentObserver {
   public final Context a;
   private final hs0 manager;
   // The volume last read.
   public float c;

   public cs0(Handler handler, Context context, hs0 manager) {
      super(handler);
      this.a = context;
      this.manager = manager;
   }

   // The music stream volume over its maximum.
   public float a() {
      AudioManager audioManager = (AudioManager) this.a.getSystemService(Context.AUDIO_SERVICE);
      return (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
   }

   public void b() {
      this.manager.a = this.c;
   }

   @Override
   public void onChange(boolean selfChange) {
      float volume = a();
      if (volume != this.c) {
         this.c = volume;
         b();
         for (xr0 session : ds0.c.b) {
            ResultUtils.callMethod(session.d.a(), "setDeviceVolume", volume);
         }
      }
   }
}
