/*
 * Creates RefreshViewModel for Dagger. It pulls a UseCaseTransformer for RefreshAction and
 * RefreshState from its provider and passes it to the constructor.
 */
package me.greenlight.platform.refresh.base;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.legacy.UseCaseTransformer;

public final class RefreshViewModel_Factory implements Factory<RefreshViewModel> {
    private final Provider<UseCaseTransformer<RefreshAction, RefreshState>> transformerProvider;

    public RefreshViewModel_Factory(
            Provider<UseCaseTransformer<RefreshAction, RefreshState>> transformerProvider) {
        this.transformerProvider = transformerProvider;
    }

    @Override
    public RefreshViewModel get() {
        // Each get does a fresh provider lookup and builds a new view model, so any reuse of
        // instances is up to the caller of get.
        return newInstance(transformerProvider.get());
    }

    public static RefreshViewModel_Factory create(
            Provider<UseCaseTransformer<RefreshAction, RefreshState>> transformerProvider) {
        return new RefreshViewModel_Factory(transformerProvider);
    }

    public static RefreshViewModel newInstance(
            UseCaseTransformer<RefreshAction, RefreshState> transformer) {
        return new RefreshViewModel(transformer);
    }
}
