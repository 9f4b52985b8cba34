/*
 * Wires the cancel-account flow into Dagger: each of the three fragments gets an Android injector,
 * and CancelAccountViewModel is added to the ViewModel map. Fragments asking for
 * CancelAccountUseCase receive CancelAccountUseCaseImpl.
 */
package me.greenlight.app.refresh.parent.settings.plan.cancel.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import me.greenlight.app.refresh.parent.settings.plan.cancel.CancelAccountReasonsFragment
import me.greenlight.app.refresh.parent.settings.plan.cancel.CancelAccountUseCase
import me.greenlight.app.refresh.parent.settings.plan.cancel.CancelAccountUseCaseImpl
import me.greenlight.app.refresh.parent.settings.plan.cancel.CancelAccountViewModel
import me.greenlight.app.refresh.parent.settings.plan.cancel.contact_support.CancelAccountContactSupportFragment
import me.greenlight.app.refresh.parent.settings.plan.cancel.free_months.FreeMonthsFragment
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class CancelAccountModule {

    /**
     * Dagger generates a subcomponent per method, so the fragment can receive injected fields;
     * removing one leaves that fragment uninjected.
     */
    @ContributesAndroidInjector
    abstract fun contributeCancelAccountReasonsFragment(): CancelAccountReasonsFragment

    @ContributesAndroidInjector
    abstract fun contributeCancelAccountContactSupportFragment(): CancelAccountContactSupportFragment

    @ContributesAndroidInjector
    abstract fun contributeCancelAccountFreeMonthsFragment(): FreeMonthsFragment

    /**
     * Keyed by CancelAccountViewModel's class, so a factory reading this map can create it on
     * request.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CancelAccountViewModel::class)
    abstract fun viewModel(viewModel: CancelAccountViewModel): ViewModel

    @Binds
    abstract fun useCase(useCase: CancelAccountUseCaseImpl): CancelAccountUseCase

}
