/*
 * Wires the child gift-redeem screen into Dagger. It generates an Android injector for
 * ChildRedeemGiftFragment, supplies ChildRedeemGiftUseCaseImpl wherever ChildRedeemGiftUseCase is
 * requested, and adds ChildRedeemGiftViewModel to the ViewModel multibinding map under its class
 * key, where a map-based factory can find it.
 */
package me.greenlight.app.refresh.gift.redeem.child.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import me.greenlight.app.refresh.gift.redeem.child.ChildRedeemGiftFragment
import me.greenlight.app.refresh.gift.redeem.child.ChildRedeemGiftUseCase
import me.greenlight.app.refresh.gift.redeem.child.ChildRedeemGiftUseCaseImpl
import me.greenlight.app.refresh.gift.redeem.child.ChildRedeemGiftViewModel
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class ChildRedeemGiftModule {

    @ContributesAndroidInjector
    abstract fun contributeChildRedeemGiftFragment(): ChildRedeemGiftFragment

    @Binds
    abstract fun useCase(useCase: ChildRedeemGiftUseCaseImpl): ChildRedeemGiftUseCase

    @Binds
    @[IntoMap ViewModelKey(ChildRedeemGiftViewModel::class)]
    abstract fun viewModel(viewModel: ChildRedeemGiftViewModel): ViewModel

}
