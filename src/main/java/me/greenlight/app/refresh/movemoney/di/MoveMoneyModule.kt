/*
 * Registers the Move Money screens with Dagger: the four @ContributesAndroidInjector methods let
 * three fragments and NsfAlertHelper.NsfAlert receive injection, while the @Binds methods expose
 * MoveMoneyViewModel through the ViewModel map and MoveMoneyUseCaseImpl as MoveMoneyUseCase.
 */
package me.greenlight.app.refresh.movemoney.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import me.greenlight.app.refresh.movemoney.MoveMoneyUseCase
import me.greenlight.app.refresh.movemoney.MoveMoneyUseCaseImpl
import me.greenlight.app.refresh.movemoney.MoveMoneyViewModel
import me.greenlight.app.refresh.movemoney.ui.MoveMoneyFragment
import me.greenlight.app.refresh.movemoney.ui.fundingrequest.MoveMoneyFundingRequestFragment
import me.greenlight.app.refresh.movemoney.ui.investbuysell.MoveMoneyInvestBuySellFragment
import me.greenlight.app.refresh.movemoney.util.NsfAlertHelper
import me.greenlight.next.ui.di.ViewModelKey

/**
 * Dagger module for Move Money
 */
@Module
abstract class MoveMoneyModule {
    @ContributesAndroidInjector
    abstract fun contributeMoveMoneyFragment(): MoveMoneyFragment

    @ContributesAndroidInjector
    abstract fun contributeMoveMoneyInvestBuySellFragment(): MoveMoneyInvestBuySellFragment

    @ContributesAndroidInjector
    abstract fun contributeMoveMoneyFundingRequestFragment(): MoveMoneyFundingRequestFragment

    @ContributesAndroidInjector
    abstract fun provideNsfAlert(): NsfAlertHelper.NsfAlert

    @Binds
    @IntoMap
    @ViewModelKey(MoveMoneyViewModel::class)
    abstract fun viewModel(viewModel: MoveMoneyViewModel): ViewModel

    /**
     * Every injection of MoveMoneyUseCase receives MoveMoneyUseCaseImpl.
     */
    @Binds
    abstract fun useCase(useCase: MoveMoneyUseCaseImpl): MoveMoneyUseCase
}
