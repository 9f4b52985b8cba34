/*
 * Dagger module that wraps the injected RefreshUseCase in a UseCaseTransformer, which maps refresh
 * actions to refresh states.
 */
package me.greenlight.main

import dagger.Module
import dagger.Provides
import me.greenlight.platform.arch.legacy.UseCaseTransformer
import me.greenlight.platform.refresh.base.RefreshAction
import me.greenlight.platform.refresh.base.RefreshState

@Module
object RefreshUseCaseModule {
    @Provides
    fun provideRefreshTransformer(
        refreshUseCase: RefreshUseCase,
    ): UseCaseTransformer<RefreshAction, RefreshState> =
        UseCaseTransformer(refreshUseCase)
}
