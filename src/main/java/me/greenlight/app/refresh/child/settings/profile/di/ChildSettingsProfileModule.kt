/*
 * Wires the child profile settings screen into Dagger: it generates an Android injector for
 * ChildSettingsProfileFragment, supplies ChildSettingsProfileUseCaseImpl wherever
 * ChildSettingsProfileUseCase is requested, and adds ChildSettingsProfileViewModel to the
 * multibound ViewModel map.
 */
package me.greenlight.app.refresh.child.settings.profile.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.greenlight.app.refresh.child.settings.profile.ChildSettingsProfileFragment
import me.greenlight.app.refresh.child.settings.profile.ChildSettingsProfileUseCase
import me.greenlight.app.refresh.child.settings.profile.ChildSettingsProfileUseCaseImpl
import me.greenlight.app.refresh.child.settings.profile.ChildSettingsProfileViewModel
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class ChildSettingsProfileModule {
    @ContributesAndroidInjector
    abstract fun contributeChildSettingsProfileFragment(): ChildSettingsProfileFragment

    @Binds
    abstract fun useCase(useCase: ChildSettingsProfileUseCaseImpl): ChildSettingsProfileUseCase

    /**
     * The map entry is keyed by the view model's class, so a factory that reads the map can look
     * this view model up by that class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ChildSettingsProfileViewModel::class)
    abstract fun viewModel(viewModel: ChildSettingsProfileViewModel): ViewModel
}
