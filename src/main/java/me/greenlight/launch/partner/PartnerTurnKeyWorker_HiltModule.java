/*
 * Registers the PartnerTurnKeyWorker assisted factory in a map, keyed by the worker's class name.
 */
package me.greenlight.launch.partner;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface PartnerTurnKeyWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("me.greenlight.launch.partner.PartnerTurnKeyWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      PartnerTurnKeyWorker_AssistedFactory factory);
}
