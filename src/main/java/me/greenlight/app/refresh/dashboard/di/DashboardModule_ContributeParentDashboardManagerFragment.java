/*
 * Declares how DashboardFragment is injected through dagger.android. A subcomponent is declared
 * for that class, and its factory is registered in the map of injector factories keyed by fragment
 * class.
 */
package me.greenlight.app.refresh.dashboard.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.dashboard.DashboardFragment;

@dagger.Module(
    subcomponents = DashboardModule_ContributeParentDashboardManagerFragment.DashboardFragmentSubcomponent.class
)
public abstract class DashboardModule_ContributeParentDashboardManagerFragment {
  private DashboardModule_ContributeParentDashboardManagerFragment() {}

  /**
   * The key here is DashboardFragment.class, so this factory serves only injection requests for
   * DashboardFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(DashboardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DashboardFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DashboardFragmentSubcomponent extends AndroidInjector<DashboardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DashboardFragment> {}
  }
}
