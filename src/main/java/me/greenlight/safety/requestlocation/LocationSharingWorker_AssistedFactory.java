/*
 * Marks the assisted factory type that creates LocationSharingWorker objects from a Context and
 * WorkerParameters.
 */
package me.greenlight.safety.requestlocation;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface LocationSharingWorker_AssistedFactory extends WorkerAssistedFactory<LocationSharingWorker> {
}
