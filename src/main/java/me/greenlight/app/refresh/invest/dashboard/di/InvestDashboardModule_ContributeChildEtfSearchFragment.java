/*
 * Adds ChildEtfSearchFragment to the class-keyed map of AndroidInjector factories, backed by the
 * nested subcomponent declared below.
 */
package me.greenlight.app.refresh.invest.dashboard.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.invest.etfresearch.child.ChildEtfSearchFragment;

@Module(
  subcomponents = InvestDashboardModule_ContributeChildEtfSearchFragment.ChildEtfSearchFragmentSubcomponent.class
)
public abstract class InvestDashboardModule_ContributeChildEtfSearchFragment {
  private InvestDashboardModule_ContributeChildEtfSearchFragment() {}

  /**
   * The key is the exact fragment class; if two modules bind the same key into one map, Dagger
   * rejects the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(ChildEtfSearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChildEtfSearchFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent carries no modules of its own, so it injects only with bindings from its
   * parent component.
   */
  @Subcomponent
  public interface ChildEtfSearchFragmentSubcomponent extends AndroidInjector<ChildEtfSearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChildEtfSearchFragment> {}
  }
}
