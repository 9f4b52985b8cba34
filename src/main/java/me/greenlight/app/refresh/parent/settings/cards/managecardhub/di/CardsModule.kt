/*
 * Dagger wiring for the cards hub. It puts CardsViewModel into the ViewModel map keyed by its
 * class and binds the use case interface to its implementation. It also creates injectors for the
 * three fragments on these screens.
 */
package me.greenlight.app.refresh.parent.settings.cards.managecardhub.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsUseCase
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsUseCaseImpl
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.CardsViewModel
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.view.cards.CardsFragment
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.view.managecard.ChildManageCardFragment
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.view.managecard.ParentManageCardFragment
import me.greenlight.next.ui.di.ViewModelKey

@Module
abstract class CardsModule {

  /**
   * The map key lets a map-based factory find this ViewModel by class. Without it, requesting
   * CardsViewModel from that factory fails.
   */
  @Binds
  @IntoMap
  @ViewModelKey(CardsViewModel::class)
  abstract fun viewModel(viewModel: CardsViewModel): ViewModel

  /**
   * Anything that asks for CardsUseCase, such as the CardsViewModel constructor, receives
   * CardsUseCaseImpl.
   */
  @Binds
  abstract fun useCase(useCase: CardsUseCaseImpl): CardsUseCase

  /**
   * Each of these generates a dagger-android subcomponent, so the fragment can be injected with
   * this module's bindings.
   */
  @ContributesAndroidInjector
  abstract fun contributeCardsFragment(): CardsFragment

  @ContributesAndroidInjector
  abstract fun contributeChildManageCardFragment(): ChildManageCardFragment

  @ContributesAndroidInjector
  abstract fun contributeParentManageCardFragment(): ParentManageCardFragment
}
