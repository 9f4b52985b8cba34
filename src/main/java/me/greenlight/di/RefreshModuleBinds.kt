/*
 * Maps concrete refresh, rewards and KBA question classes onto the interfaces their consumers
 * inject. The @Binds methods have no bodies: Dagger routes each interface request to the concrete
 * type, which must itself be injectable.
 */
package me.greenlight.di

import dagger.Binds
import dagger.Module
import me.greenlight.main.RefreshUseCase
import me.greenlight.onboarding.kyc.kba.KBAQuestionsUseCase
import me.greenlight.onboarding.kyc.kba.KBAQuestionsUseCaseImpl
import me.greenlight.platform.arch.legacy.UseCase
import me.greenlight.platform.refresh.base.RefreshAction
import me.greenlight.platform.refresh.base.RefreshState
import me.greenlight.rewards.RewardsAction
import me.greenlight.rewards.RewardsState
import me.greenlight.rewards.RewardsUseCase

/**
 * Installing this module also brings in ResourceProviderModule's bindings.
 */
@Module(includes = [ResourceProviderModule::class])
interface RefreshModuleBinds {
    /**
     * Binds the generic UseCase type with RefreshAction and RefreshState arguments; a second
     * binding for the same arguments would be a duplicate-binding error.
     */
    @Binds
    fun bindRefreshUseCase(refreshUseCase: RefreshUseCase): UseCase<RefreshAction, RefreshState>

    @Binds
    fun bindRewardsUseCase(useCase: RewardsUseCase): UseCase<RewardsAction, RewardsState>

    // KBA
    @Binds
    fun bindKBAQuestionsUseCase(useCase: KBAQuestionsUseCaseImpl): KBAQuestionsUseCase
}
