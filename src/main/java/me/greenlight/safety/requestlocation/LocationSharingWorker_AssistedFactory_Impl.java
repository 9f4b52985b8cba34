/*
 * Implements the worker's assisted factory by forwarding each create call to
 * LocationSharingWorker_Factory.get. That method supplies the injected dependencies alongside the
 * run-time Context and WorkerParameters.
 */
package me.greenlight.safety.requestlocation;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LocationSharingWorker_AssistedFactory_Impl implements LocationSharingWorker_AssistedFactory {
  private final LocationSharingWorker_Factory delegateFactory;

  LocationSharingWorker_AssistedFactory_Impl(LocationSharingWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LocationSharingWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  /**
   * Wraps one implementation in an InstanceFactory, so every get on the returned provider yields
   * that same object.
   */
  public static Provider<LocationSharingWorker_AssistedFactory> create(
      LocationSharingWorker_Factory delegateFactory) {
    return InstanceFactory.create(new LocationSharingWorker_AssistedFactory_Impl(delegateFactory));
  }
}
