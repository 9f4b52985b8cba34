/*
 * Dagger module for card activation. It binds the use-case interface to its implementation and
 * adds the view model to a class-keyed map of view models. It also generates injectors for three
 * fragments, so their dependencies come from the graph.
 */
package me.greenlight.app.refresh.child.card.activate.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import me.greenlight.app.refresh.child.card.activate.ActivateCardFragment
import me.greenlight.app.refresh.child.card.activate.ActivateCardUseCase
import me.greenlight.app.refresh.child.card.activate.ActivateCardUseCaseImpl
import me.greenlight.app.refresh.child.card.activate.ActivateCardViewModel
import me.greenlight.app.refresh.child.card.activate.ChildActivateCardFragment
import me.greenlight.app.refresh.child.card.activate.ParentActivateCardFragment
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class ActivateCardModule {

    /**
     * Any request for ActivateCardUseCase is served by ActivateCardUseCaseImpl, which Dagger must
     * be able to construct.
     */
    @Binds
    abstract fun useCase(useCase: ActivateCardUseCaseImpl): ActivateCardUseCase

    /**
     * This entry is keyed by ActivateCardViewModel's class, so code that injects the ViewModel map
     * looks it up by that class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ActivateCardViewModel::class)
    abstract fun viewModel(viewModel: ActivateCardViewModel): ViewModel

    @ContributesAndroidInjector
    abstract fun contributeActivateCardFragment(): ActivateCardFragment

    @ContributesAndroidInjector
    abstract fun contributeChildActivateCardFragment(): ChildActivateCardFragment

    @ContributesAndroidInjector
    abstract fun contributeParentActivateCardFragment(): ParentActivateCardFragment

}
