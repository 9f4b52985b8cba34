/*
 * A Dagger module that creates an injector for the approver fragment and binds the screen's use
 * case and ViewModel.
 */
package me.greenlight.app.refresh.parent.settings.approver.view.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import me.greenlight.app.refresh.parent.settings.approver.view.ViewApproverFragment
import me.greenlight.app.refresh.parent.settings.approver.view.ViewApproverUseCase
import me.greenlight.app.refresh.parent.settings.approver.view.ViewApproverUseCaseImpl
import me.greenlight.app.refresh.parent.settings.approver.view.ViewApproverViewModel
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class ViewApproverModule {

    /**
     * Generates an Android injector subcomponent so the fragment can receive this module's
     * bindings.
     */
    @ContributesAndroidInjector
    abstract fun contributeViewApproverFragment(): ViewApproverFragment


    /**
     * Any request for the use case interface is satisfied by the injected implementation.
     */
    @Binds
    abstract fun useCase(useCase: ViewApproverUseCaseImpl) : ViewApproverUseCase


    /**
     * Adds the ViewModel to a multibound map keyed by its class, where a map-based ViewModel
     * factory can look it up.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ViewApproverViewModel::class)
    abstract fun viewModel(viewModel: ViewApproverViewModel): ViewModel
}
