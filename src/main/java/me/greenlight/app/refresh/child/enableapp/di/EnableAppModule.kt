/*
 * Dagger module for the enable-app screen: it generates an injector for EnableAppFragment, adds
 * EnableAppViewModel to the ViewModel multibinding map, and binds EnableAppUseCase to
 * EnableAppUseCaseImpl.
 */
package me.greenlight.app.refresh.child.enableapp.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.greenlight.app.refresh.child.enableapp.EnableAppFragment
import me.greenlight.app.refresh.child.enableapp.EnableAppUseCase
import me.greenlight.app.refresh.child.enableapp.EnableAppUseCaseImpl
import me.greenlight.app.refresh.child.enableapp.EnableAppViewModel
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class EnableAppModule {

    @ContributesAndroidInjector
    abstract fun contributeEnableAppFragment(): EnableAppFragment

    /**
     * The map key is the view model's class, so a lookup by EnableAppViewModel::class finds this
     * binding.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EnableAppViewModel::class)
    abstract fun viewModel(viewModel: EnableAppViewModel): ViewModel

    @Binds
    abstract fun useCase(useCase: EnableAppUseCaseImpl): EnableAppUseCase

}
