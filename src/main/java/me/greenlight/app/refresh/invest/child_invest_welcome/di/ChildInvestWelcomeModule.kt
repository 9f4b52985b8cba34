/*
 * A Dagger module that binds the use case interface to its implementation. It also adds the
 * ViewModel to a multibound map keyed by its class.
 */
package me.greenlight.app.refresh.invest.child_invest_welcome.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import me.greenlight.app.refresh.invest.child_invest_welcome.ChildInvestWelcomeUseCase
import me.greenlight.app.refresh.invest.child_invest_welcome.ChildInvestWelcomeUseCaseImpl
import me.greenlight.app.refresh.invest.child_invest_welcome.ChildInvestWelcomeViewModel
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class ChildInvestWelcomeModule {

    @Binds
    abstract fun useCase(useCase: ChildInvestWelcomeUseCaseImpl): ChildInvestWelcomeUseCase

    /**
     * IntoMap adds an entry keyed by ChildInvestWelcomeViewModel::class. A second binding with the
     * same key in one component fails at compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ChildInvestWelcomeViewModel::class)
    abstract fun viewModel(viewModel: ChildInvestWelcomeViewModel): ViewModel
}
