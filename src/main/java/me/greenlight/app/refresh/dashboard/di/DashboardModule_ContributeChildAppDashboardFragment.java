/*
 * Declares how ChildAppDashboardFragment is injected through dagger.android. A subcomponent is
 * declared for the fragment, and its factory is added to a map of injector factories keyed by
 * fragment class.
 */
package me.greenlight.app.refresh.dashboard.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.dashboard.child.ChildAppDashboardFragment;

@dagger.Module(
    subcomponents = DashboardModule_ContributeChildAppDashboardFragment.ChildAppDashboardFragmentSubcomponent.class
)
public abstract class DashboardModule_ContributeChildAppDashboardFragment {
  private DashboardModule_ContributeChildAppDashboardFragment() {}

  /**
   * The injector looks up this entry by the fragment's class and calls the factory with the
   * fragment, which builds a subcomponent that then injects it.
   */
  @Binds
  @IntoMap
  @ClassKey(ChildAppDashboardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChildAppDashboardFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChildAppDashboardFragmentSubcomponent extends AndroidInjector<ChildAppDashboardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChildAppDashboardFragment> {}
  }
}
