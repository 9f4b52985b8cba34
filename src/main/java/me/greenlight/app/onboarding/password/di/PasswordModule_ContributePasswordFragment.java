/*
 * Wires PasswordFragment into dagger.android injection. A subcomponent for the fragment is
 * declared on the module, and its factory is placed in the injector-factory map under the key
 * PasswordFragment.class.
 */
package me.greenlight.app.onboarding.password.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.onboarding.password.PasswordFragment;

@dagger.Module(
        subcomponents = PasswordModule_ContributePasswordFragment.PasswordFragmentSubcomponent.class
)
public abstract class PasswordModule_ContributePasswordFragment {
  private PasswordModule_ContributePasswordFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PasswordFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PasswordFragmentSubcomponent extends AndroidInjector<PasswordFragment> {
    /**
     * Given a PasswordFragment instance, this factory creates the subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PasswordFragment> {}
  }
}
