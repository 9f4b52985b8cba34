/*
 * Registers ParentEtfSearchFragment with dagger.android by binding its subcomponent's Factory into
 * the map of injector factories keyed by class.
 */
package me.greenlight.app.refresh.invest.dashboard.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.invest.etfresearch.parent.ParentEtfSearchFragment;

@Module(
  subcomponents = InvestDashboardModule_ContributeEtfSearchFragment.ParentEtfSearchFragmentSubcomponent.class
)
public abstract class InvestDashboardModule_ContributeEtfSearchFragment {
  private InvestDashboardModule_ContributeEtfSearchFragment() {}

  /**
   * Only the key class distinguishes this entry from those of the other fragment modules in this
   * package.
   */
  @Binds
  @IntoMap
  @ClassKey(ParentEtfSearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ParentEtfSearchFragmentSubcomponent.Factory builder);

  /**
   * With no modules of its own, the subcomponent injects only from bindings visible in its parent
   * component.
   */
  @Subcomponent
  public interface ParentEtfSearchFragmentSubcomponent extends AndroidInjector<ParentEtfSearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParentEtfSearchFragment> {}
  }
}
