/*
 * Registers an injector for FundingHistoryFragment: the subcomponent's factory is bound into a map
 * keyed by the fragment's class. An AndroidInjector lookup for that class finds this factory,
 * creates a subcomponent and injects the fragment. The entry exists only if a parent component
 * includes this module.
 */
package me.greenlight.app.refresh.parent.settings.funding.history.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.parent.settings.funding.history.FundingHistoryFragment;

@dagger.Module(
    subcomponents = FundingHistoryModule_ContributeFundingHistoryFragment.FundingHistoryFragmentSubcomponent.class
)
public abstract class FundingHistoryModule_ContributeFundingHistoryFragment {
  /**
   * Private constructor, because the abstract module holds only binding declarations and is never
   * instantiated.
   */
  private FundingHistoryModule_ContributeFundingHistoryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FundingHistoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FundingHistoryFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FundingHistoryFragmentSubcomponent extends AndroidInjector<FundingHistoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FundingHistoryFragment> {
    }
  }
}
