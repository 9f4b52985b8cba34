/*
 * Implements the assisted-factory interface for UnauthenticatedFeatureToggleSyncWorker by passing
 * the Context and WorkerParameters straight to UnauthenticatedFeatureToggleSyncWorker_Factory.
 * That factory adds the injected channel ID, icon, dispatcher and worker set.
 */
package me.greenlight.platform.featuretoggle;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class UnauthenticatedFeatureToggleSyncWorker_AssistedFactory_Impl implements UnauthenticatedFeatureToggleSyncWorker_AssistedFactory {

    private final UnauthenticatedFeatureToggleSyncWorker_Factory delegateFactory;

    UnauthenticatedFeatureToggleSyncWorker_AssistedFactory_Impl(UnauthenticatedFeatureToggleSyncWorker_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public UnauthenticatedFeatureToggleSyncWorker create(Context context, WorkerParameters parameters) {
        // No state is kept here, and each call yields a new worker from the delegate.
        return delegateFactory.get(context, parameters);
    }

    public static Provider<UnauthenticatedFeatureToggleSyncWorker_AssistedFactory> create(UnauthenticatedFeatureToggleSyncWorker_Factory delegateFactory) {
        // InstanceFactory hands out this one adapter on every Provider get.
        return InstanceFactory.create(new UnauthenticatedFeatureToggleSyncWorker_AssistedFactory_Impl(delegateFactory));
    }
}
