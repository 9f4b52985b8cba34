/*
 * Gives RecentActivityFragment its own injection subcomponent and adds the subcomponent's factory
 * to the injector map under RecentActivityFragment.class.
 */
package me.greenlight.app.refresh.recentactivity.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.recentactivity.RecentActivityFragment;

@dagger.Module(subcomponents = RecentActivityModule_ContributeRecentActivityFragment.RecentActivityFragmentSubcomponent.class)
public abstract class RecentActivityModule_ContributeRecentActivityFragment {

  private RecentActivityModule_ContributeRecentActivityFragment() {}

  /**
   * Lookup uses this exact class key; the child and parent fragments have their own entries in the
   * sibling modules.
   */
  @Binds
  @IntoMap
  @ClassKey(RecentActivityFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RecentActivityFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface RecentActivityFragmentSubcomponent extends AndroidInjector<RecentActivityFragment> {
    /**
     * Dagger supplies the implementation; its create method yields the AndroidInjector that fills
     * the fragment's fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecentActivityFragment> {}
  }
}
