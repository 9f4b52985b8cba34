/*
 * Adapts FeatureToggleSyncWorker_Factory to the assisted-factory interface. The runtime Context
 * and WorkerParameters are passed on unchanged, and the delegate adds the injected dependencies.
 */
package me.greenlight.platform.featuretoggle;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FeatureToggleSyncWorker_AssistedFactory_Impl implements FeatureToggleSyncWorker_AssistedFactory {

    private final FeatureToggleSyncWorker_Factory delegateFactory;

    FeatureToggleSyncWorker_AssistedFactory_Impl(FeatureToggleSyncWorker_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public FeatureToggleSyncWorker create(Context context, WorkerParameters parameters) {
        return delegateFactory.get(context, parameters);
    }

    public static Provider<FeatureToggleSyncWorker_AssistedFactory> create(FeatureToggleSyncWorker_Factory delegateFactory) {
        // Wraps the one adapter in an InstanceFactory, so every Provider lookup returns that same
        // object.
        return InstanceFactory.create(new FeatureToggleSyncWorker_AssistedFactory_Impl(delegateFactory));
    }
}
