/*
 * Registers the setup/edit screen's pieces with Dagger, so a fragment injected through the
 * generated injector can get its ViewModel from a class-keyed map and receive the use case
 * implementation.
 */
package me.greenlight.app.refresh.child.setupandedit.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import me.greenlight.app.refresh.child.setupandedit.SetupEditFragment
import me.greenlight.app.refresh.child.setupandedit.SetupEditUseCase
import me.greenlight.app.refresh.child.setupandedit.SetupEditUseCaseImpl
import me.greenlight.app.refresh.child.setupandedit.SetupEditViewModel
import me.greenlight.next.ui.di.ViewModelKey

/**
 * Dagger module that provides the SetupEdit fragment injector, its use case and its ViewModel.
 */
@Module
abstract class SetupEditModule {
    /**
     * The ViewModel is added to a multibound map under the key SetupEditViewModel::class, so a
     * map-based factory can look it up by class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SetupEditViewModel::class)
    abstract fun viewModel(viewModel: SetupEditViewModel): ViewModel

    /**
     * Dagger generates a subcomponent that fills the fragment's injected members when it is
     * injected.
     */
    @ContributesAndroidInjector
    abstract fun contributeSetupEditFragment(): SetupEditFragment

    /**
     * Any request for SetupEditUseCase is served by SetupEditUseCaseImpl.
     */
    @Binds
    abstract fun useCase(useCase: SetupEditUseCaseImpl): SetupEditUseCase
}
