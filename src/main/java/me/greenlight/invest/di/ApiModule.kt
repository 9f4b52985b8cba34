/*
 * Supplies the invest repository to the Dagger graph by passing four injected collaborators to
 * InvestRepositoryImpl, one of them the MoveFundsRepositoryInterface type that InterfaceModule
 * provides.
 */
package me.greenlight.invest.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import me.greenlight.invest.dependencies.MoveMoneyHelperInterface
import me.greenlight.invest.dependencies.repository.InvestRepositoryInterface
import me.greenlight.invest.dependencies.repository.MoveFundsRepositoryInterface
import me.greenlight.invest.implementation.InvestRepositoryImpl
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.core.data.invest.InvestApi

@Module
internal class ApiModule {

    @Singleton
    @Provides
    fun providesInvestRepository(
        api: InvestApi,
        resourceProvider: ResourceProvider,
        moveFundsRepository: MoveFundsRepositoryInterface,
        moveMoneyHelper: MoveMoneyHelperInterface
    ): InvestRepositoryInterface {
        return InvestRepositoryImpl(
            api,
            resourceProvider,
            moveFundsRepository,
            moveMoneyHelper
        )
    }
}
