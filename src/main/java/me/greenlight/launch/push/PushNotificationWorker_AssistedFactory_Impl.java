/*
 * Implements the assisted factory by forwarding each create call to
 * PushNotificationWorker_Factory. That factory joins the run-time Context and WorkerParameters
 * with the injected dependencies.
 */
package me.greenlight.launch.push;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PushNotificationWorker_AssistedFactory_Impl implements
    PushNotificationWorker_AssistedFactory {
  private final PushNotificationWorker_Factory delegateFactory;

  PushNotificationWorker_AssistedFactory_Impl(PushNotificationWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PushNotificationWorker create(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<PushNotificationWorker_AssistedFactory> create(
      PushNotificationWorker_Factory delegateFactory) {
    // Wraps a single Impl in a Provider, so every lookup of the assisted factory receives this
    // same object.
    return InstanceFactory.create(new PushNotificationWorker_AssistedFactory_Impl(delegateFactory));
  }
}
