/*
 * Adds the worker's assisted factory to a map of worker factories keyed by the worker's fully
 * qualified class name. A lookup under that exact string then finds this factory.
 */
package me.greenlight.safety.requestlocation;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface LocationSharingWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("me.greenlight.safety.requestlocation.LocationSharingWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(LocationSharingWorker_AssistedFactory factory);
}
