/*
 * Adds the UnauthenticatedFeatureToggleSyncWorker assisted factory to Hilt's worker-factory map,
 * keyed by the worker's fully qualified class name. If the key differs from the class name
 * WorkManager passes, this factory cannot build the worker.
 */
package me.greenlight.platform.featuretoggle;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface UnauthenticatedFeatureToggleSyncWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("me.greenlight.platform.featuretoggle.UnauthenticatedFeatureToggleSyncWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      UnauthenticatedFeatureToggleSyncWorker_AssistedFactory factory);
}
