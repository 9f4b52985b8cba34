/*
 * Wires the parent gift-redeem screen into Dagger. The view model is added to the ViewModel map
 * under its own class key. The fragment gets a generated Android injector. Requests for the
 * use-case interface are served by ParentRedeemGiftUseCaseImpl.
 */
package me.greenlight.app.refresh.gift.redeem.parent.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import me.greenlight.app.refresh.gift.redeem.parent.ParentRedeemGiftFragment
import me.greenlight.app.refresh.gift.redeem.parent.ParentRedeemGiftUseCase
import me.greenlight.app.refresh.gift.redeem.parent.ParentRedeemGiftUseCaseImpl
import me.greenlight.app.refresh.gift.redeem.parent.ParentRedeemGiftViewModel
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class ParentRedeemGiftModule {

  @Binds
  @IntoMap
  @ViewModelKey(ParentRedeemGiftViewModel::class)
  abstract fun viewModel(viewModel: ParentRedeemGiftViewModel): ViewModel

  @ContributesAndroidInjector
  abstract fun contributeParentRedeemGiftFragment(): ParentRedeemGiftFragment

  @Binds
  abstract fun useCase(useCase: ParentRedeemGiftUseCaseImpl): ParentRedeemGiftUseCase
}
