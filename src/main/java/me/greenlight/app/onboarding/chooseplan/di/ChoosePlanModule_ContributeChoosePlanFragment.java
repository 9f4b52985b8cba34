/*
 * Ties ChoosePlanFragment into Dagger's Android injection. The module declares a fragment-only
 * subcomponent and binds that subcomponent's factory into the injector-factory map under the
 * fragment's class.
 */
package me.greenlight.app.onboarding.chooseplan.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.onboarding.chooseplan.ChoosePlanFragment;

@dagger.Module(subcomponents = ChoosePlanModule_ContributeChoosePlanFragment.ChoosePlanFragmentSubcomponent.class)
public abstract class ChoosePlanModule_ContributeChoosePlanFragment {
  private ChoosePlanModule_ContributeChoosePlanFragment() {}

  /**
   * Keyed by ChoosePlanFragment.class. A duplicate key in the same map makes Dagger reject the
   * graph.
   */
  @Binds
  @IntoMap
  @ClassKey(ChoosePlanFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChoosePlanFragmentSubcomponent.Factory builder);

  /**
   * Injects only ChoosePlanFragment. Its Factory interface is the bound map value.
   */
  @Subcomponent
  public interface ChoosePlanFragmentSubcomponent extends AndroidInjector<ChoosePlanFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ChoosePlanFragment> {}
  }
}
