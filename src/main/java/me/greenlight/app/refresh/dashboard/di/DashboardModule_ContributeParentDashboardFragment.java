/*
 * Declares how ParentDashboardFragment is injected through dagger.android. A subcomponent is
 * declared for it, and its factory is added to the class-keyed map of injector factories.
 */
package me.greenlight.app.refresh.dashboard.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.dashboard.ParentDashboardFragment;

@dagger.Module(
    subcomponents = DashboardModule_ContributeParentDashboardFragment.ParentDashboardFragmentSubcomponent.class
)
public abstract class DashboardModule_ContributeParentDashboardFragment {
  private DashboardModule_ContributeParentDashboardFragment() {}

  /**
   * The map key is ParentDashboardFragment.class, and the bound factory is given the fragment to
   * build the subcomponent that fills its fields.
   */
  @Binds
  @IntoMap
  @ClassKey(ParentDashboardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ParentDashboardFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ParentDashboardFragmentSubcomponent extends AndroidInjector<ParentDashboardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParentDashboardFragment> {}
  }
}
