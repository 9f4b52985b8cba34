/*
 * Dagger bindings for the terms screen. They make the implementation class satisfy requests for
 * the use case interface, and add the view model to a ViewModel multibinding map keyed by its
 * class.
 */
package me.greenlight.app.refresh.invest.terms_and_conditions.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import me.greenlight.app.refresh.invest.terms_and_conditions.TermsAndConditionsUseCase
import me.greenlight.app.refresh.invest.terms_and_conditions.TermsAndConditionsUseCaseImpl
import me.greenlight.app.refresh.invest.terms_and_conditions.TermsAndConditionsViewModel
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class TermsAndConditionsModule {

    @Binds
    abstract fun useCase(useCase: TermsAndConditionsUseCaseImpl): TermsAndConditionsUseCase

    @Binds
    @IntoMap
    @ViewModelKey(TermsAndConditionsViewModel::class)
    abstract fun viewModel(viewModel: TermsAndConditionsViewModel): ViewModel

}
