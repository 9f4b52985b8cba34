/*
 * Dagger module wiring the child profile-edit screens: it puts ChildSettingsEditProfileViewModel
 * into the ViewModel multibound map under its class key, generates an injector subcomponent for
 * each of the eight edit fragments, and binds the use-case interface to its implementation. The
 * fragments thus get injected members, while the view model and use case resolve through the
 * enclosing graph.
 */
package me.greenlight.app.refresh.child.settings.profile.edit.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditDateOfBirthFragment
import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditEmailFragment
import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditGenderFragment
import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditNameFragment
import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditPasswordFragment
import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditPhoneFragment
import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditProfileFragment
import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditProfileUseCase
import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditProfileUseCaseImpl
import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditProfileViewModel
import me.greenlight.app.refresh.child.settings.profile.edit.ChildSettingsEditUsernameFragment
import me.greenlight.next.ui.di.ViewModelKey

/**
 * Abstract so Dagger never instantiates it; every method is a binding declaration with no body.
 */
@Module
abstract class ChildSettingsEditProfileModule {
  /**
   * Dagger builds the view model from whatever binding exists for the concrete type and stores it
   * in the map; another entry with this key would fail at compile time.
   */
  @Binds
  @IntoMap
  @ViewModelKey(ChildSettingsEditProfileViewModel::class)
  abstract fun viewModel(viewModel: ChildSettingsEditProfileViewModel): ViewModel

  /**
   * Each such method makes Dagger generate a subcomponent for the returned fragment type, whose
   * injected members are filled only once it is injected through dagger.android.
   */
  @ContributesAndroidInjector
  abstract fun contributeChildSettingsEditProfileFragment(): ChildSettingsEditProfileFragment

  @ContributesAndroidInjector
  abstract fun contributeChildSettingsEditNameFragment(): ChildSettingsEditNameFragment

  @ContributesAndroidInjector
  abstract fun contributesChildSettingsEditPasswordFragment(): ChildSettingsEditPasswordFragment

  @ContributesAndroidInjector
  abstract fun contributesChildSettingsEditGenderFragment(): ChildSettingsEditGenderFragment

  @ContributesAndroidInjector
  abstract fun contributeChildSettingsEditUsernameFragment(): ChildSettingsEditUsernameFragment

  @ContributesAndroidInjector
  abstract fun contributeChildSettingsEditEmailFragment(): ChildSettingsEditEmailFragment

  @ContributesAndroidInjector
  abstract fun contributeChildSettingsEditPhoneFragment(): ChildSettingsEditPhoneFragment

  @ContributesAndroidInjector
  abstract fun contributeChildSettingsEditDateOfBirthFragment(): ChildSettingsEditDateOfBirthFragment

  /**
   * Requests for the interface receive the implementation; no scope is added here, so a fresh
   * instance may be created per request unless the implementation class is scoped.
   */
  @Binds
  abstract fun useCase(useCase: ChildSettingsEditProfileUseCaseImpl): ChildSettingsEditProfileUseCase
}
