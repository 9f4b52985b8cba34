/*
 * Dagger graph for the P2P screens, built from four modules, that fills injected fields of three
 * screens and the carousel view generator. P2PModule and P2PDataModule take constructor arguments,
 * so the caller must pass their instances when building it.
 */
package me.greenlight.p2p.p2p.di

import dagger.Component
import me.greenlight.p2p.p2p.ui.home.P2PFragment
import me.greenlight.p2p.p2p.ui.paylinkapprovalfragment.PayLinkApprovalFragment
import me.greenlight.p2p.p2p.ui.paymentcarousel.PaymentCarouselViewGenerator
import me.greenlight.p2p.p2p.ui.retryfailedoperationfragment.RetryFailedOperationFragment
import javax.inject.Singleton

@Component(
    modules =
        [
            P2PModule::class,
            ViewModelModule::class,
            P2PDataModule::class,
            P2PNetworkModule::class
        ]
)
@Singleton
interface P2PComponent {

    fun inject(fragment: P2PFragment)
    fun inject(fragment: PayLinkApprovalFragment)
    fun inject(viewUtil: PaymentCarouselViewGenerator)
    fun inject(fragment: RetryFailedOperationFragment)
}
