/*
 * Declares the injection subcomponent for ParentRecentActivityFragment. It registers the
 * subcomponent's factory, keyed by that fragment's class, into the map dagger.android consults
 * when a fragment asks to be injected.
 */
package me.greenlight.app.refresh.recentactivity.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.recentactivity.ParentRecentActivityFragment;

@dagger.Module(subcomponents = RecentActivityModule_ContributeParentRecentActivityFragment.ParentRecentActivityFragmentSubcomponent.class)
public abstract class RecentActivityModule_ContributeParentRecentActivityFragment {

  private RecentActivityModule_ContributeParentRecentActivityFragment() {}

  /**
   * Binds the subcomponent factory as an AndroidInjector.Factory entry; a second entry with the
   * same class key would be a duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(ParentRecentActivityFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ParentRecentActivityFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface ParentRecentActivityFragmentSubcomponent extends AndroidInjector<ParentRecentActivityFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParentRecentActivityFragment> {}
  }
}
