/*
 * Dagger bindings for the add-child screen: an injector is generated for AddChildFragment,
 * AddChildUseCaseImpl is bound as AddChildUseCase, and AddChildViewModel goes into the ViewModel
 * map under its class key, which is how the ViewModel's constructor gets its use case.
 */
package me.greenlight.app.refresh.parent.settings.addchild.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.greenlight.app.refresh.parent.settings.addchild.AddChildFragment
import me.greenlight.app.refresh.parent.settings.addchild.AddChildUseCase
import me.greenlight.app.refresh.parent.settings.addchild.AddChildUseCaseImpl
import me.greenlight.app.refresh.parent.settings.addchild.AddChildViewModel
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class AddChildModule {

    /**
     * Generates a subcomponent so the fragment can be member-injected.
     */
    @ContributesAndroidInjector
    abstract fun contributeAddChildFragment(): AddChildFragment

    @Binds
    abstract fun useCase(useCase: AddChildUseCaseImpl): AddChildUseCase

    @Binds
    @IntoMap
    @ViewModelKey(AddChildViewModel::class)
    abstract fun viewModel(viewModel: AddChildViewModel): ViewModel
}
