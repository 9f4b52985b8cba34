/*
 * Wires the upgrade-plan landing screen into Dagger by binding its view model into a class-keyed
 * ViewModel map and binding its use-case interface to one implementation.
 */
package me.greenlight.app.refresh.invest.invest_upgrade_plan_landing_page.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import me.greenlight.app.refresh.invest.invest_upgrade_plan_landing_page.InvestUpgradePlanLandingUseCase
import me.greenlight.app.refresh.invest.invest_upgrade_plan_landing_page.InvestUpgradePlanLandingUseCaseImpl
import me.greenlight.app.refresh.invest.invest_upgrade_plan_landing_page.InvestUpgradePlanLandingViewModel
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class InvestUpgradePlanLandingModule {

    /**
     * Adds the view model to the multibound map under its class key, so whatever reads that map
     * can construct it by class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(InvestUpgradePlanLandingViewModel::class)
    abstract fun viewModel(viewModel: InvestUpgradePlanLandingViewModel): ViewModel

    @Binds
    abstract fun useCase(useCase: InvestUpgradePlanLandingUseCaseImpl): InvestUpgradePlanLandingUseCase

}
