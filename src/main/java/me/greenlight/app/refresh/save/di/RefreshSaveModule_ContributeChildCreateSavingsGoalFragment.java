/*
 * Registers how ChildCreateSavingsGoalFragment gets injected under dagger.android. The module
 * declares a subcomponent for that fragment and binds the subcomponent's factory into the
 * class-keyed map of injector factories.
 */
package me.greenlight.app.refresh.save.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.save.savingsgoal.ChildCreateSavingsGoalFragment;

@dagger.Module(
  subcomponents = RefreshSaveModule_ContributeChildCreateSavingsGoalFragment.ChildCreateSavingsGoalFragmentSubcomponent.class
)
public abstract class RefreshSaveModule_ContributeChildCreateSavingsGoalFragment {
  /**
   * The private constructor keeps this holder of abstract bindings from being instantiated or
   * extended from outside.
   */
  private RefreshSaveModule_ContributeChildCreateSavingsGoalFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ChildCreateSavingsGoalFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChildCreateSavingsGoalFragmentSubcomponent.Factory builder);

  /**
   * Every injection of this fragment builds a new subcomponent through this Factory, whose create
   * takes the fragment instance.
   */
  @Subcomponent
  public interface ChildCreateSavingsGoalFragmentSubcomponent extends AndroidInjector<ChildCreateSavingsGoalFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChildCreateSavingsGoalFragment> {}
  }
}
