/*
 * Supplies LocationShareAction values by calling provideLocationSharingAction on the worker's
 * Module singleton with a Context taken from the provider. The result passes through
 * checkNotNullFromProvides, so a null from the module raises an exception here rather than
 * reaching the worker. Each get requests a Context and calls the module again, with no caching.
 */
package me.greenlight.safety.requestlocation;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationSharingWorker_Module_ProvideLocationSharingActionFactory implements Factory<LocationSharingWorker.LocationShareAction> {
  private final Provider<Context> contextProvider;

  public LocationSharingWorker_Module_ProvideLocationSharingActionFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationSharingWorker.LocationShareAction get() {
    return provideLocationSharingAction(contextProvider.get());
  }

  public static LocationSharingWorker_Module_ProvideLocationSharingActionFactory create(
      Provider<Context> contextProvider) {
    return new LocationSharingWorker_Module_ProvideLocationSharingActionFactory(contextProvider);
  }

  public static LocationSharingWorker.LocationShareAction provideLocationSharingAction(Context context) {
    return Preconditions.checkNotNullFromProvides(LocationSharingWorker.Module.INSTANCE.provideLocationSharingAction(context));
  }
}
