/*
 * Registers ConfirmPhoneFragment with dagger.android. It declares a subcomponent whose factory
 * builds an AndroidInjector for that fragment, and binds that factory into the injector-factory
 * map under the fragment's class key, so a fragment instance can be matched to its injector by its
 * class.
 */
package me.greenlight.app.onboarding.confirmphone.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.onboarding.confirmphone.ConfirmPhoneFragment;

@Module(subcomponents = ConfirmPhoneModule_ContributeConfirmPhoneFragment.ConfirmPhoneFragmentSubcomponent.class)
public abstract class ConfirmPhoneModule_ContributeConfirmPhoneFragment {
  /**
   * Private so the abstract module is only read for its bindings and never instantiated.
   */
  private ConfirmPhoneModule_ContributeConfirmPhoneFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ConfirmPhoneFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConfirmPhoneFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ConfirmPhoneFragmentSubcomponent extends AndroidInjector<ConfirmPhoneFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConfirmPhoneFragment> {}
  }
}
