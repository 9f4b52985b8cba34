/*
 * Registers CoveredMobileDevicesFragment with Dagger Android. A subcomponent is declared for the
 * fragment, and its factory is bound into the injector map under the fragment's class, so a
 * dispatching injector can find it by class.
 */
package me.greenlight.app.refresh.parent.settings.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.parent.settings.plan.insurance.CoveredMobileDevicesFragment;

@dagger.Module(
    subcomponents = ParentSettingsModule_ContributeCoveredMobileDevicesFragment.CoveredMobileDevicesFragmentSubcomponent.class
)
public abstract class ParentSettingsModule_ContributeCoveredMobileDevicesFragment {
  private ParentSettingsModule_ContributeCoveredMobileDevicesFragment() {}

  /**
   * The ClassKey must name the same fragment the subcomponent injects, or a lookup by class
   * returns the wrong factory or none.
   */
  @Binds
  @IntoMap
  @ClassKey(CoveredMobileDevicesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CoveredMobileDevicesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CoveredMobileDevicesFragmentSubcomponent extends AndroidInjector<CoveredMobileDevicesFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CoveredMobileDevicesFragment> {}
  }
}
