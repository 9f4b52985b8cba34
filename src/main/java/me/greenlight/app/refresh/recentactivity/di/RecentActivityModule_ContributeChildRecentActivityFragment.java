/*
 * Lets dagger.android inject ChildRecentActivityFragment by declaring a subcomponent for it and
 * placing that subcomponent's factory in the class-keyed map of injector factories.
 */
package me.greenlight.app.refresh.recentactivity.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.recentactivity.ChildRecentActivityFragment;

@dagger.Module(subcomponents = RecentActivityModule_ContributeChildRecentActivityFragment.ChildRecentActivityFragmentSubcomponent.class)
public abstract class RecentActivityModule_ContributeChildRecentActivityFragment {

  private RecentActivityModule_ContributeChildRecentActivityFragment() {}

  /**
   * The map key is the fragment's class, so an injector resolving a ChildRecentActivityFragment
   * finds this factory. The abstract method exists only as a binding declaration and cannot be
   * called.
   */
  @Binds
  @IntoMap
  @ClassKey(ChildRecentActivityFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChildRecentActivityFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface ChildRecentActivityFragmentSubcomponent extends AndroidInjector<ChildRecentActivityFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChildRecentActivityFragment> {}
  }
}
