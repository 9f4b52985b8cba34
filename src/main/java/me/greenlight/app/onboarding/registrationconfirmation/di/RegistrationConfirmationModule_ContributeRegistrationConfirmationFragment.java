/*
 * Registers a dagger.android injector factory for RegistrationConfirmationFragment. It uses a
 * subcomponent whose Factory is placed in the class-keyed injector map. Requesting an injector for
 * that fragment class then creates the subcomponent that fills its fields.
 */
package me.greenlight.app.onboarding.registrationconfirmation.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.onboarding.registrationconfirmation.RegistrationConfirmationFragment;

@dagger.Module(subcomponents = RegistrationConfirmationModule_ContributeRegistrationConfirmationFragment.RegistrationConfirmationFragmentSubcomponent.class)
public abstract class RegistrationConfirmationModule_ContributeRegistrationConfirmationFragment {
  private RegistrationConfirmationModule_ContributeRegistrationConfirmationFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(RegistrationConfirmationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegistrationConfirmationFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RegistrationConfirmationFragmentSubcomponent extends AndroidInjector<RegistrationConfirmationFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RegistrationConfirmationFragment> {
    }
  }
}
