package me.greenlight.safety.crashdetection.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_CrashDetectionBootReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((CrashDetectionBootReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectCrashDetectionBootReceiver(UnsafeCasts.<CrashDetectionBootReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
