/*
 * Dagger module for the give feature. It binds GiveUseCaseImpl as GiveUseCase, adds GiveViewModel
 * to the ViewModel map, and generates injectors for the child and parent give fragments.
 */
package me.greenlight.app.refresh.give.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import me.greenlight.app.refresh.give.ChildGiveFragment
import me.greenlight.app.refresh.give.GiveUseCase
import me.greenlight.app.refresh.give.GiveUseCaseImpl
import me.greenlight.app.refresh.give.GiveViewModel
import me.greenlight.app.refresh.give.ParentGiveFragment
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class GiveModule {

    @Binds
    abstract fun useCase(useCase: GiveUseCaseImpl): GiveUseCase

    /**
     * Keyed by class, so the map entry for GiveViewModel can be looked up by its type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GiveViewModel::class)
    abstract fun viewModel(viewModel: GiveViewModel): ViewModel

    @ContributesAndroidInjector
    abstract fun contributeChildGiveFragment(): ChildGiveFragment

    @ContributesAndroidInjector
    abstract fun contributeParentGiveFragment(): ParentGiveFragment

}
