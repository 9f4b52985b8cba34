/*
 * Supplies a UseCaseTransformer from RefreshAction to RefreshState by taking a RefreshUseCase from
 * the injected provider and passing it to the singleton RefreshUseCaseModule. get() and the static
 * provideRefreshTransformer share one path, so the null check applies whether the graph or a
 * direct caller asks.
 */
package me.greenlight.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.arch.legacy.UseCaseTransformer;
import me.greenlight.platform.refresh.base.RefreshAction;
import me.greenlight.platform.refresh.base.RefreshState;

public final class RefreshUseCaseModule_ProvideRefreshTransformerFactory implements Factory<UseCaseTransformer<RefreshAction, RefreshState>> {
    private final Provider<RefreshUseCase> refreshUseCaseProvider;

    public RefreshUseCaseModule_ProvideRefreshTransformerFactory(Provider<RefreshUseCase> refreshUseCaseProvider) {
        this.refreshUseCaseProvider = refreshUseCaseProvider;
    }

    @Override
    public UseCaseTransformer<RefreshAction, RefreshState> get() {
        // Asks the provider on every call and caches no transformer here, so whether the same
        // RefreshUseCase is reused depends on that provider's scope.
        return provideRefreshTransformer(refreshUseCaseProvider.get());
    }

    public static RefreshUseCaseModule_ProvideRefreshTransformerFactory create(
            Provider<RefreshUseCase> refreshUseCaseProvider) {
        return new RefreshUseCaseModule_ProvideRefreshTransformerFactory(refreshUseCaseProvider);
    }

    public static UseCaseTransformer<RefreshAction, RefreshState> provideRefreshTransformer(
            RefreshUseCase refreshUseCase) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // callers never receive a null transformer.
        return Preconditions.checkNotNullFromProvides(RefreshUseCaseModule.INSTANCE.provideRefreshTransformer(refreshUseCase));
    }
}
