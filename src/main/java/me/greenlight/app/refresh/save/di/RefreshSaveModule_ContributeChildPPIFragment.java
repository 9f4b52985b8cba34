/*
 * Wires ChildPPIFragment into dagger.android injection by declaring a subcomponent for it and
 * contributing that subcomponent's factory to the map of injector factories keyed by class.
 */
package me.greenlight.app.refresh.save.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.save.parentpaidinterest.ChildPPIFragment;

@dagger.Module(
  subcomponents = RefreshSaveModule_ContributeChildPPIFragment.ChildPPIFragmentSubcomponent.class
)
public abstract class RefreshSaveModule_ContributeChildPPIFragment {
  /**
   * Private, so the module is never instantiated; Dagger reads only its annotations.
   */
  private RefreshSaveModule_ContributeChildPPIFragment() {}

  /**
   * Placing the factory under ChildPPIFragment.class lets an injection call on such a fragment
   * find it; a second binding with the same key elsewhere would be a duplicate map entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ChildPPIFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChildPPIFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChildPPIFragmentSubcomponent extends AndroidInjector<ChildPPIFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChildPPIFragment> {}
  }
}
