/*
 * Registers InvestTourFragment with dagger.android: the module declares a subcomponent whose
 * Factory creates an AndroidInjector for that fragment, and binds that Factory into a map keyed by
 * the fragment's class so an injector can be looked up from the fragment's class.
 */
package me.greenlight.app.refresh.invest.tour.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.invest.tour.InvestTourFragment;

@Module(
  subcomponents = InvestTourModule_ContributeInvestTourFragment.InvestTourFragmentSubcomponent.class
)
public abstract class InvestTourModule_ContributeInvestTourFragment {
  /**
   * The private constructor stops the module from being instantiated or subclassed from outside;
   * Dagger only reads its annotations.
   */
  private InvestTourModule_ContributeInvestTourFragment() {}

  /**
   * A second entry under the same class key in the same map would be rejected by Dagger as a
   * duplicate binding.
   */
  @Binds
  @IntoMap
  @ClassKey(InvestTourFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InvestTourFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface InvestTourFragmentSubcomponent
      extends AndroidInjector<InvestTourFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InvestTourFragment> {}
  }
}
