/*
 * Declares a subcomponent for injecting InvestReviewFragment and enters its factory into the
 * class-keyed AndroidInjector factory map, where the fragment's class selects this factory when
 * the fragment is injected.
 */
package me.greenlight.app.refresh.invest.investprofilesetup.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.invest.investprofilesetup.InvestReviewFragment;

@Module(
    subcomponents = InvestProfileSetUpModule_ContributeInvestReviewFragment.InvestReviewFragmentSubcomponent.class
)
public abstract class InvestProfileSetUpModule_ContributeInvestReviewFragment {
  private InvestProfileSetUpModule_ContributeInvestReviewFragment() {}

  /**
   * The factory is bound as AndroidInjector.Factory<?> so it fits the map's common value type
   * alongside the other fragment entries.
   */
  @Binds
  @IntoMap
  @ClassKey(InvestReviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InvestReviewFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface InvestReviewFragmentSubcomponent extends AndroidInjector<InvestReviewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InvestReviewFragment> {}
  }
}
