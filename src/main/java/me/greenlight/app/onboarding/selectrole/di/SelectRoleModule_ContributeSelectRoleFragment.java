/*
 * Registers how SelectRoleFragment gets its dependencies. The module declares a subcomponent that
 * injects that fragment, and binds the subcomponent's factory into a map keyed by
 * SelectRoleFragment.class, where a dagger.android injector finds it at injection time.
 */
package me.greenlight.app.onboarding.selectrole.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.onboarding.selectrole.SelectRoleFragment;

@dagger.Module(subcomponents = SelectRoleModule_ContributeSelectRoleFragment.SelectRoleFragmentSubcomponent.class)
public abstract class SelectRoleModule_ContributeSelectRoleFragment {
  private SelectRoleModule_ContributeSelectRoleFragment() {}

  /**
   * Exposes the subcomponent factory under the generic AndroidInjector.Factory type, so it can sit
   * in one map beside the factories for other classes.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectRoleFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectRoleFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SelectRoleFragmentSubcomponent
      extends AndroidInjector<SelectRoleFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SelectRoleFragment> {}
  }
}
