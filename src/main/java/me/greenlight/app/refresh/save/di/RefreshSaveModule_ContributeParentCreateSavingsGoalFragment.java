/*
 * Connects ParentCreateSavingsGoalFragment to dagger.android injection. The module declares a
 * per-fragment subcomponent and binds its factory into the map of injector factories keyed by the
 * fragment class.
 */
package me.greenlight.app.refresh.save.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.save.savingsgoal.ParentCreateSavingsGoalFragment;

@dagger.Module(
  subcomponents = RefreshSaveModule_ContributeParentCreateSavingsGoalFragment.ParentCreateSavingsGoalFragmentSubcomponent.class
)
public abstract class RefreshSaveModule_ContributeParentCreateSavingsGoalFragment {
  /**
   * The private constructor makes plain that this module is never constructed, only read for its
   * bindings.
   */
  private RefreshSaveModule_ContributeParentCreateSavingsGoalFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ParentCreateSavingsGoalFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ParentCreateSavingsGoalFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent injects one ParentCreateSavingsGoalFragment. The Factory creates it from that
   * fragment.
   */
  @Subcomponent
  public interface ParentCreateSavingsGoalFragmentSubcomponent extends AndroidInjector<ParentCreateSavingsGoalFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParentCreateSavingsGoalFragment> {}
  }
}
