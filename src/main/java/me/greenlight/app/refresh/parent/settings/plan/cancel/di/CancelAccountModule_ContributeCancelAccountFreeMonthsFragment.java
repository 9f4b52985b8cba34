/*
 * Puts the FreeMonthsFragment's subcomponent factory into dagger.android's class-keyed injector
 * map. Injecting that fragment then creates a subcomponent through this factory and runs its
 * inject on the fragment.
 */
package me.greenlight.app.refresh.parent.settings.plan.cancel.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.parent.settings.plan.cancel.free_months.FreeMonthsFragment;

@Module(
  subcomponents = CancelAccountModule_ContributeCancelAccountFreeMonthsFragment.FreeMonthsFragmentSubcomponent.class
)
public abstract class CancelAccountModule_ContributeCancelAccountFreeMonthsFragment {
  private CancelAccountModule_ContributeCancelAccountFreeMonthsFragment() {}

  /**
   * The Factory itself becomes the map value; a second entry with the same class key in one map
   * fails the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(FreeMonthsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FreeMonthsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FreeMonthsFragmentSubcomponent extends AndroidInjector<FreeMonthsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FreeMonthsFragment> {}
  }
}
