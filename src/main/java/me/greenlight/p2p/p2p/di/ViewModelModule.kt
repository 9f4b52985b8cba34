/*
 * Puts the three screen ViewModels into a map keyed by their class and exposes ViewModelFactory as
 * the ViewModelProvider.Factory. @Binds only aliases types, so Dagger must be able to construct
 * each bound class itself.
 */
package me.greenlight.p2p.p2p.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import me.greenlight.p2p.p2p.ui.home.P2PViewModel
import me.greenlight.p2p.p2p.ui.paylinkapprovalfragment.PayLinkApprovalViewModel
import me.greenlight.p2p.p2p.ui.retryfailedoperationfragment.RetryFailedOperationViewModel

@Module
internal abstract class ViewModelModule {

    @Binds
    abstract fun viewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * A new screen ViewModel needs another method like this with its own ViewModelKey. Reusing a
     * key fails the Dagger build.
     */
    @Binds
    @IntoMap
    @ViewModelKey(P2PViewModel::class)
    internal abstract fun p2pViewModel(viewModel: P2PViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PayLinkApprovalViewModel::class)
    internal abstract fun payLinkApprovalViewModel(viewModel: PayLinkApprovalViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RetryFailedOperationViewModel::class)
    internal abstract fun retryFailedOperationViewModel(viewModel: RetryFailedOperationViewModel): ViewModel

}
