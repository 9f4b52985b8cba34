/*
 * Registers a dagger.android injector factory for ParentPendingRegistrationFragment. The module
 * declares a subcomponent whose Factory is bound into a multibound map keyed by the fragment
 * class. An AndroidInjector lookup by that class therefore finds this factory and builds the
 * subcomponent that injects the fragment.
 */
package me.greenlight.app.onboarding.registrationconfirmation.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.onboarding.registrationconfirmation.ParentPendingRegistrationFragment;

@dagger.Module(subcomponents = RegistrationConfirmationModule_ContributeParentPendingRegistrationFragment.ParentPendingRegistrationFragmentSubcomponent.class)
public abstract class RegistrationConfirmationModule_ContributeParentPendingRegistrationFragment {
  /**
   * Private constructor, because the class is only read for its annotations and abstract bindings
   * and is never instantiated.
   */
  private RegistrationConfirmationModule_ContributeParentPendingRegistrationFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ParentPendingRegistrationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ParentPendingRegistrationFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ParentPendingRegistrationFragmentSubcomponent extends AndroidInjector<ParentPendingRegistrationFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ParentPendingRegistrationFragment> {
    }
  }
}
