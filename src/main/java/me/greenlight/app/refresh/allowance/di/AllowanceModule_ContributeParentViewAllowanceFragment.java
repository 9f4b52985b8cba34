/*
 * Wires ParentViewAllowanceFragment into dagger.android: the module installs a subcomponent for it
 * and adds the subcomponent's factory to the class-keyed injector factory map, from which the
 * fragment's injector is chosen by its class at injection time.
 */
package me.greenlight.app.refresh.allowance.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.allowance.ParentViewAllowanceFragment;

@Module(
  subcomponents = AllowanceModule_ContributeParentViewAllowanceFragment.ParentViewAllowanceFragmentSubcomponent.class
)
public abstract class AllowanceModule_ContributeParentViewAllowanceFragment {
  private AllowanceModule_ContributeParentViewAllowanceFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ParentViewAllowanceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ParentViewAllowanceFragmentSubcomponent.Factory builder);

  /**
   * Extending AndroidInjector ties the subcomponent to this one fragment type, and its nested
   * Factory is what the map entry holds.
   */
  @Subcomponent
  public interface ParentViewAllowanceFragmentSubcomponent extends AndroidInjector<ParentViewAllowanceFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParentViewAllowanceFragment> {}
  }
}
