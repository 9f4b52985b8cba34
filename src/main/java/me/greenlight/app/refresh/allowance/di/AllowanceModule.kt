/*
 * Registers the allowance screens with Dagger. Each of the four fragments gets a generated
 * subcomponent so it can be field-injected. AllowanceViewModel is added to the multibound
 * ViewModel map under its own class key, and AllowanceUseCase requests are routed to
 * AllowanceUseCaseImpl.
 */
package me.greenlight.app.refresh.allowance.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.greenlight.app.refresh.allowance.AllowanceUseCase
import me.greenlight.app.refresh.allowance.AllowanceUseCaseImpl
import me.greenlight.app.refresh.allowance.AllowanceViewModel
import me.greenlight.app.refresh.allowance.ChildViewAllowanceFragment
import me.greenlight.app.refresh.allowance.EditAllowanceFragment
import me.greenlight.app.refresh.allowance.ParentViewAllowanceFragment
import me.greenlight.app.refresh.allowance.ViewAllowanceFragment
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class AllowanceModule {
    /**
     * Without this entry, AndroidInjection would find no injector for the fragment, and its
     * injection would fail at runtime.
     */
    @ContributesAndroidInjector
    abstract fun contributeViewAllowanceFragment(): ViewAllowanceFragment

    @ContributesAndroidInjector
    abstract fun contributeParentViewAllowanceFragment(): ParentViewAllowanceFragment

    @ContributesAndroidInjector
    abstract fun contributeChildViewAllowanceFragment(): ChildViewAllowanceFragment

    @ContributesAndroidInjector
    abstract fun contributeEditAllowanceFragment(): EditAllowanceFragment

    /**
     * The ViewModelKey is the map key, so only one binding per view-model class may exist across
     * all modules in the graph.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AllowanceViewModel::class)
    abstract fun viewModel(viewModel : AllowanceViewModel): ViewModel

    @Binds
    abstract fun useCase(useCase : AllowanceUseCaseImpl): AllowanceUseCase
}
