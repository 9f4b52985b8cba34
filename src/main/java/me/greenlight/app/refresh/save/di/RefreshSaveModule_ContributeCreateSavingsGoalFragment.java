/*
 * Makes CreateSavingsGoalFragment injectable through dagger.android. The module names a
 * subcomponent for it and puts that subcomponent's factory into the class-keyed map of injector
 * factories.
 */
package me.greenlight.app.refresh.save.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.save.savingsgoal.CreateSavingsGoalFragment;

@dagger.Module(
  subcomponents = RefreshSaveModule_ContributeCreateSavingsGoalFragment.CreateSavingsGoalFragmentSubcomponent.class
)
public abstract class RefreshSaveModule_ContributeCreateSavingsGoalFragment {
  /**
   * Blocks instantiation of a class that exists only to carry binding annotations.
   */
  private RefreshSaveModule_ContributeCreateSavingsGoalFragment() {}

  /**
   * The map key is the fragment's exact class. A subclass instance is looked up under its own
   * class, so it does not match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(CreateSavingsGoalFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateSavingsGoalFragmentSubcomponent.Factory builder);

  /**
   * Built anew for each fragment instance it injects, through the nested Factory.
   */
  @Subcomponent
  public interface CreateSavingsGoalFragmentSubcomponent extends AndroidInjector<CreateSavingsGoalFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateSavingsGoalFragment> {}
  }
}
