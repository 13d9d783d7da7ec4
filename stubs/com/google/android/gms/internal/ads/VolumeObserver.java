// Stand-in for the Open Measurement SDK, an outside SDK that no reachable registry serves.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import util.ResultUtils;

// Observes the device volume.
public final class VolumeObserver extends ContentObserver {
   public final Context context;
   private final OmidManager manager;
   // The volume last read.
   public float volume;

   public VolumeObserver(Handler handler, Context context, OmidManager manager) {
      super(handler);
      this.context = context;
      this.manager = manager;
   }

   // The music stream volume over its maximum.
   public float readVolume() {
      AudioManager audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
      return (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
   }

   public void reportVolume() {
      this.manager.deviceVolume = this.volume;
   }

   @Override
   public void onChange(boolean selfChange) {
      float volume = readVolume();
      if (volume != this.volume) {
         this.volume = volume;
         reportVolume();
         for (HtmlAdSession session : SessionRegistry.instance.startedSessions) {
            ResultUtils.callMethod(session.publisher.getWebView(), "setDeviceVolume", volume);
         }
      }
   }
}
