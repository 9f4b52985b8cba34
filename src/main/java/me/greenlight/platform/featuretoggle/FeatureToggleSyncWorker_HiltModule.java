/*
 * Registers the FeatureToggleSyncWorker assisted factory in Hilt's worker-factory map under the
 * worker's fully qualified class name. That key must match the class name WorkManager asks for, or
 * this factory is never found.
 */
package me.greenlight.platform.featuretoggle;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface FeatureToggleSyncWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("me.greenlight.platform.featuretoggle.FeatureToggleSyncWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      FeatureToggleSyncWorker_AssistedFactory factory);
}
