/*
 * Registers a subcomponent for ViewAllowanceFragment with Dagger and publishes its factory in the
 * AndroidInjector map keyed by ViewAllowanceFragment.class, letting dagger.android resolve the
 * fragment's injector from its runtime class.
 */
package me.greenlight.app.refresh.allowance.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.allowance.ViewAllowanceFragment;

@Module(
  subcomponents = AllowanceModule_ContributeViewAllowanceFragment.ViewAllowanceFragmentSubcomponent.class
)
public abstract class AllowanceModule_ContributeViewAllowanceFragment {
  /**
   * Private so the module is never instantiated; Dagger uses only its abstract binding and the
   * declared subcomponent.
   */
  private AllowanceModule_ContributeViewAllowanceFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ViewAllowanceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ViewAllowanceFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ViewAllowanceFragmentSubcomponent extends AndroidInjector<ViewAllowanceFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ViewAllowanceFragment> {}
  }
}
