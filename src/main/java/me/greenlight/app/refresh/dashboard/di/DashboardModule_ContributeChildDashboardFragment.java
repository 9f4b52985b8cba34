/*
 * Declares how ChildDashboardFragment is injected through dagger.android. A subcomponent is
 * declared for that fragment, and its factory joins the class-keyed map of injector factories.
 */
package me.greenlight.app.refresh.dashboard.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.dashboard.ChildDashboardFragment;

@dagger.Module(
    subcomponents = DashboardModule_ContributeChildDashboardFragment.ChildDashboardFragmentSubcomponent.class
)
public abstract class DashboardModule_ContributeChildDashboardFragment {
  private DashboardModule_ContributeChildDashboardFragment() {}

  /**
   * The entry is keyed on ChildDashboardFragment.class, so this factory is chosen only when that
   * class is being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(ChildDashboardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChildDashboardFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChildDashboardFragmentSubcomponent extends AndroidInjector<ChildDashboardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChildDashboardFragment> {}
  }
}
