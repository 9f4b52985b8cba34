/*
 * Registers the PushNotificationWorker assisted factory in a map, keyed by the worker's class
 * name.
 */
package me.greenlight.launch.push;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface PushNotificationWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("me.greenlight.launch.push.PushNotificationWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      PushNotificationWorker_AssistedFactory factory);
}
