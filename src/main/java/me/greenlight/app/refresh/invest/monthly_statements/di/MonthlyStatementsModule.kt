/*
 * Dagger module for the monthly statements screen: it supplies MonthlyStatementsUseCaseImpl
 * wherever MonthlyStatementsUseCase is injected and contributes MonthlyStatementsViewModel to a
 * multibound ViewModel map.
 */
package me.greenlight.app.refresh.invest.monthly_statements.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import me.greenlight.app.refresh.invest.monthly_statements.MonthlyStatementsUseCase
import me.greenlight.app.refresh.invest.monthly_statements.MonthlyStatementsUseCaseImpl
import me.greenlight.app.refresh.invest.monthly_statements.MonthlyStatementsViewModel
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class MonthlyStatementsModule {
    @Binds
    abstract fun useCase(useCase: MonthlyStatementsUseCaseImpl): MonthlyStatementsUseCase

    /**
     * IntoMap with ViewModelKey files the view model under its own class, so a map-backed factory
     * can find it by that key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MonthlyStatementsViewModel::class)
    abstract fun viewModel(viewModel: MonthlyStatementsViewModel): ViewModel
}
