/*
 * Registers NuggetWebFragment with Dagger's Android injection. This module's subcomponent Factory
 * is bound into the map of AndroidInjector factories under NuggetWebFragment.class. That entry
 * builds the subcomponent that injects the fragment.
 */
package me.greenlight.app.refresh.invest.dashboard.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.invest.dashboard.NuggetWebFragment;

@dagger.Module(subcomponents = InvestDashboardModule_ContributeNuggetWebFragment.NuggetWebFragmentSubcomponent.class)
public abstract class InvestDashboardModule_ContributeNuggetWebFragment {
  private InvestDashboardModule_ContributeNuggetWebFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NuggetWebFragment.class)

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NuggetWebFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent declares no modules of its own, so it resolves every dependency from its
   * parent graph.
   */
  @Subcomponent()
  public interface NuggetWebFragmentSubcomponent extends AndroidInjector<NuggetWebFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NuggetWebFragment> {}
  }

}
