/*
 * Dagger module that wires the spend feature. It adds SpendViewModel to the ViewModel map
 * multibinding, binds SpendUseCaseImpl as SpendUseCase, and generates injectors for six fragments.
 */
package me.greenlight.app.refresh.spend.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.greenlight.app.refresh.spend.ChildSpendFragment
import me.greenlight.app.refresh.spend.ParentSpendFragment
import me.greenlight.app.refresh.spend.SpendFragment
import me.greenlight.app.refresh.spend.SpendUseCase
import me.greenlight.app.refresh.spend.SpendUseCaseImpl
import me.greenlight.app.refresh.spend.SpendViewModel
import me.greenlight.app.refresh.spend.store.ChildStoreSearchFragment
import me.greenlight.app.refresh.spend.store.ParentStoreSearchFragment
import me.greenlight.app.refresh.spend.store.StoreSearchFragment
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class SpendModule {
    /**
     * Puts SpendViewModel into the Map<Class, ViewModel> multibinding, keyed by its own class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SpendViewModel::class)
    abstract fun viewModel(vm: SpendViewModel): ViewModel

    /**
     * Any request for SpendUseCase gets SpendUseCaseImpl, which must itself be providable, for
     * example through an injectable constructor.
     */
    @Binds
    abstract fun useCase(useCase: SpendUseCaseImpl): SpendUseCase

    /**
     * Injectors are looked up by concrete class, so each parent and child variant needs its own
     * entry.
     */
    @ContributesAndroidInjector
    abstract fun contributeSpendFragment(): SpendFragment

    @ContributesAndroidInjector
    abstract fun contributeParentSpendFragment(): ParentSpendFragment

    @ContributesAndroidInjector
    abstract fun contributeChildSpendFragment(): ChildSpendFragment

    @ContributesAndroidInjector
    abstract fun contributeStoreSearchFragment(): StoreSearchFragment

    @ContributesAndroidInjector
    abstract fun contributeParentStoreSearchFragment(): ParentStoreSearchFragment

    @ContributesAndroidInjector
    abstract fun contributeChildStoreSearchFragment(): ChildStoreSearchFragment
}
