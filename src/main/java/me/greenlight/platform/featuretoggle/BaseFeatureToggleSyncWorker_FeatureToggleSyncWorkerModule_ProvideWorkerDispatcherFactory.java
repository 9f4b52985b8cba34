/*
 * Supplies Dagger with the CoroutineDispatcher declared by the feature-toggle sync worker module.
 * Each get call asks the module's singleton instance for the dispatcher and rejects a null result.
 */
package me.greenlight.platform.featuretoggle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BaseFeatureToggleSyncWorker_FeatureToggleSyncWorkerModule_ProvideWorkerDispatcherFactory implements Factory<CoroutineDispatcher> {

    @Override
    public CoroutineDispatcher get() {
        return provideWorkerDispatcher();
    }

    public static BaseFeatureToggleSyncWorker_FeatureToggleSyncWorkerModule_ProvideWorkerDispatcherFactory create() {
        // The factory holds no state, so one instance, created lazily by the holder class, is
        // shared by every caller.
        return BaseFeatureToggleSyncWorker_FeatureToggleSyncWorkerModule_ProvideWorkerDispatcherFactory.InstanceHolder.INSTANCE;
    }

    public static CoroutineDispatcher provideWorkerDispatcher() {
        // checkNotNullFromProvides throws if the module method returns null, so null never reaches
        // the worker.
        return Preconditions.checkNotNullFromProvides(BaseFeatureToggleSyncWorker.FeatureToggleSyncWorkerModule.INSTANCE.provideWorkerDispatcher());
    }

    private static final class InstanceHolder {

        private static final BaseFeatureToggleSyncWorker_FeatureToggleSyncWorkerModule_ProvideWorkerDispatcherFactory INSTANCE = new BaseFeatureToggleSyncWorker_FeatureToggleSyncWorkerModule_ProvideWorkerDispatcherFactory();
    }
}
