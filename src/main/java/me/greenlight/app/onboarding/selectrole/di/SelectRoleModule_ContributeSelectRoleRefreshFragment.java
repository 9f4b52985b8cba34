/*
 * Does the same job as the SelectRoleFragment module, but for SelectRoleRefreshFragment. It
 * declares a subcomponent that injects that fragment and puts the subcomponent's factory into the
 * class-keyed injector map.
 */
package me.greenlight.app.onboarding.selectrole.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.onboarding.selectrole.refresh.SelectRoleRefreshFragment;

@dagger.Module(subcomponents = SelectRoleModule_ContributeSelectRoleRefreshFragment.SelectRoleRefreshFragmentSubcomponent.class)
public abstract class SelectRoleModule_ContributeSelectRoleRefreshFragment {
  private SelectRoleModule_ContributeSelectRoleRefreshFragment() {}

  /**
   * The ClassKey must name the same fragment class as the subcomponent's type argument, or a
   * lookup for that fragment finds a factory for a different type.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectRoleRefreshFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectRoleRefreshFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SelectRoleRefreshFragmentSubcomponent
      extends AndroidInjector<SelectRoleRefreshFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SelectRoleRefreshFragment> {}
  }
}
