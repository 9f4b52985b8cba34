/*
 * Registers a Dagger subcomponent that can inject ChildViewAllowanceFragment and files its factory
 * in the AndroidInjector factory map under that fragment's class, so dagger.android can look up an
 * injector from the fragment's runtime class.
 */
package me.greenlight.app.refresh.allowance.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.allowance.ChildViewAllowanceFragment;

@Module(
  subcomponents = AllowanceModule_ContributeChildViewAllowanceFragment.ChildViewAllowanceFragmentSubcomponent.class
)
public abstract class AllowanceModule_ContributeChildViewAllowanceFragment {
  private AllowanceModule_ContributeChildViewAllowanceFragment() {}

  /**
   * Binds the subcomponent factory into the class-keyed multibinding map; a second binding under
   * the same key would make the graph fail.
   */
  @Binds
  @IntoMap
  @ClassKey(ChildViewAllowanceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChildViewAllowanceFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChildViewAllowanceFragmentSubcomponent extends AndroidInjector<ChildViewAllowanceFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChildViewAllowanceFragment> {}
  }
}
