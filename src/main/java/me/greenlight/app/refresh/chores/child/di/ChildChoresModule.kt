/*
 * Dagger wiring for the child chores screens. It has Dagger's Android injector build injectors for
 * four fragments. It binds the use-case interface to its implementation and adds the view model to
 * the ViewModel multibinding map.
 */
package me.greenlight.app.refresh.chores.child.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import me.greenlight.app.refresh.chores.child.ChildChoresDayFragment
import me.greenlight.app.refresh.chores.child.ChildChoresFragment
import me.greenlight.app.refresh.chores.child.ChildChoresUseCase
import me.greenlight.app.refresh.chores.child.ChildChoresUseCaseImpl
import me.greenlight.app.refresh.chores.child.ChildChoresViewModel
import me.greenlight.app.refresh.chores.child.detail.ChildChoresDetailFragment
import me.greenlight.app.refresh.chores.child.detail.ChildChoresDetailManagerFragment
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class ChildChoresModule {

    @ContributesAndroidInjector
    abstract fun contributeChildChoresFragment(): ChildChoresFragment

    @ContributesAndroidInjector
    abstract fun contributeChildChoresDetailFragment(): ChildChoresDetailFragment

    @ContributesAndroidInjector
    abstract fun contributeChildChoresDetailManagerFragment(): ChildChoresDetailManagerFragment

    @ContributesAndroidInjector
    abstract fun contributeChildChoresDayFragment(): ChildChoresDayFragment

    @Binds
    abstract fun useCase(useCase: ChildChoresUseCaseImpl): ChildChoresUseCase

        @Binds
        @IntoMap
        @ViewModelKey(ChildChoresViewModel::class)
        abstract fun viewModel(viewModel: ChildChoresViewModel): ViewModel
}
