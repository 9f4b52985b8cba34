/*
 * Declares how FamilyMemberFragment is injected through dagger.android. A subcomponent is declared
 * for it, and its factory is placed in the map of injector factories keyed by fragment class.
 */
package me.greenlight.app.refresh.dashboard.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.dashboard.FamilyMemberFragment;

@dagger.Module(
    subcomponents = DashboardModule_ContributeFamilyMemberFragment.FamilyMemberFragmentSubcomponent.class
)
public abstract class DashboardModule_ContributeFamilyMemberFragment {
  private DashboardModule_ContributeFamilyMemberFragment() {}

  /**
   * Binds the subcomponent's factory under FamilyMemberFragment.class, so a lookup by that class
   * creates the subcomponent that injects it.
   */
  @Binds
  @IntoMap
  @ClassKey(FamilyMemberFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FamilyMemberFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FamilyMemberFragmentSubcomponent extends AndroidInjector<FamilyMemberFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FamilyMemberFragment> {}
  }
}
