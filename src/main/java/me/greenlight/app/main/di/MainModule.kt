/*
 * Dagger module that wires the main screen: it includes the auth, referral and presenter modules,
 * puts TDOMainViewModel in the ViewModel map, and binds the factory and the use case
 * implementation.
 */
package me.greenlight.app.main.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import me.greenlight.app.auth.di.AppAuthenticationModule
import me.greenlight.app.main.TDOMainUseCase
import me.greenlight.app.main.TDOMainUseCaseImpl
import me.greenlight.app.main.TDOMainViewModel
import me.greenlight.app.main.user.auth.di.UserAuthModule
import me.greenlight.app.referral.di.ReferralModule
import me.greenlight.next.ui.di.ViewModelFactory
import me.greenlight.next.ui.di.ViewModelKey

@Module(
    includes = [
        UserAuthModule::class,
        AppAuthenticationModule::class,
        MainModuleExt::class,
        ReferralModule::class
    ]
)
abstract class MainModule {

    /**
     * Adds TDOMainViewModel to the multibound ViewModel map under its own class key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TDOMainViewModel::class)
    abstract fun bindParentDashboardViewModel(viewModel: TDOMainViewModel): ViewModel

    /**
     * Any request for ViewModelProvider.Factory receives ViewModelFactory.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Requests for TDOMainUseCase, including TDOMainViewModel's constructor, receive
     * TDOMainUseCaseImpl.
     */
    @Binds
    abstract fun useCase(useCase: TDOMainUseCaseImpl): TDOMainUseCase
}
