/*
 * Registers InvestTourManagerFragment with dagger.android: the module declares a subcomponent
 * whose Factory creates an AndroidInjector for that fragment, and binds that Factory into a map
 * keyed by the fragment's class so the matching injector can be found from the fragment's class.
 */
package me.greenlight.app.refresh.invest.tour.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.invest.tour.InvestTourManagerFragment;

@Module(
  subcomponents = InvestTourModule_ContributeInvestTourManagerFragment.InvestTourManagerFragmentSubcomponent.class
)
public abstract class InvestTourModule_ContributeInvestTourManagerFragment {
  /**
   * The private constructor keeps the module from being instantiated or subclassed from outside;
   * only its annotations are used.
   */
  private InvestTourModule_ContributeInvestTourManagerFragment() {}

  /**
   * The class key must be unique within the map, so binding another factory for
   * InvestTourManagerFragment would be rejected as a duplicate.
   */
  @Binds
  @IntoMap
  @ClassKey(InvestTourManagerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InvestTourManagerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface InvestTourManagerFragmentSubcomponent
      extends AndroidInjector<InvestTourManagerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InvestTourManagerFragment> {}
  }
}
