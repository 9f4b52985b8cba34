/*
 * Builds WelcomeViewModel objects for Dagger. get() pulls a schedulers provider and a
 * WelcomeUseCase from its two providers and passes them to a new view model each time, while
 * newInstance does the same from values the caller supplies.
 */
package me.greenlight.app.onboarding;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {
    private final Provider<SchedulersProvider> schedulersProvider;

    private final Provider<WelcomeUseCase> useCaseProvider;

    public WelcomeViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
            Provider<WelcomeUseCase> useCaseProvider) {
        this.schedulersProvider = schedulersProvider;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public WelcomeViewModel get() {
        // Nothing is cached here, so each get() yields a separate view model with freshly
        // requested dependencies.
        return new WelcomeViewModel(schedulersProvider.get(), useCaseProvider.get());
    }

    public static WelcomeViewModel_Factory create(Provider<SchedulersProvider> schedulersProvider,
            Provider<WelcomeUseCase> useCaseProvider) {
        return new WelcomeViewModel_Factory(schedulersProvider, useCaseProvider);
    }

    public static WelcomeViewModel newInstance(SchedulersProvider schedulersProvider,
            WelcomeUseCase wuc) {
        return new WelcomeViewModel(schedulersProvider, wuc);
    }
}
