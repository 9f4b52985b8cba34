/*
 * Declares the factory type the worker factory uses to create PartnerTurnKeyWorker objects.
 */
package me.greenlight.launch.partner;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface PartnerTurnKeyWorker_AssistedFactory extends
    WorkerAssistedFactory<PartnerTurnKeyWorker> {
}
