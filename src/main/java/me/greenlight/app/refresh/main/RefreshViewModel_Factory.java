/*
 * Creates a RefreshViewModel from a SchedulersProvider and a RefreshUseCase. get() resolves both
 * Providers and calls newInstance, so each call yields a new view model.
 */
package me.greenlight.app.refresh.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class RefreshViewModel_Factory implements Factory<RefreshViewModel> {
    private final Provider<SchedulersProvider> schedulersProvider;

    /**
     * Depends on the RefreshUseCase type rather than RefreshUseCaseImpl, so the view model
     * receives whatever implementation the graph binds to that type.
     */
    private final Provider<RefreshUseCase> useCaseProvider;

    public RefreshViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
            Provider<RefreshUseCase> useCaseProvider) {
        this.schedulersProvider = schedulersProvider;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public RefreshViewModel get() {
        return newInstance(schedulersProvider.get(), useCaseProvider.get());
    }

    public static RefreshViewModel_Factory create(Provider<SchedulersProvider> schedulersProvider,
            Provider<RefreshUseCase> useCaseProvider) {
        return new RefreshViewModel_Factory(schedulersProvider, useCaseProvider);
    }

    public static RefreshViewModel newInstance(SchedulersProvider schedulers, RefreshUseCase useCase) {
        return new RefreshViewModel(schedulers, useCase);
    }
}
