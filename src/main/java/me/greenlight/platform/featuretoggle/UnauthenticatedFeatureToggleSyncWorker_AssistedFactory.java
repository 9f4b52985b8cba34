/*
 * Declares the Dagger assisted factory that builds UnauthenticatedFeatureToggleSyncWorker from a
 * Context and WorkerParameters supplied at run time.
 */
package me.greenlight.platform.featuretoggle;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface UnauthenticatedFeatureToggleSyncWorker_AssistedFactory extends
        WorkerAssistedFactory<UnauthenticatedFeatureToggleSyncWorker> {
}
