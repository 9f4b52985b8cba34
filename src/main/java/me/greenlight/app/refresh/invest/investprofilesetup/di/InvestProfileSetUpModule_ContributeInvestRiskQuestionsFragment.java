/*
 * Declares a subcomponent that injects InvestRiskQuestionsFragment and places its factory in the
 * map of AndroidInjector factories keyed by class, so a lookup with that fragment's class yields
 * this factory, which then builds the subcomponent that fills the fragment's fields.
 */
package me.greenlight.app.refresh.invest.investprofilesetup.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.invest.investprofilesetup.InvestRiskQuestionsFragment;

@Module(
    subcomponents = InvestProfileSetUpModule_ContributeInvestRiskQuestionsFragment.InvestRiskQuestionsFragmentSubcomponent.class
)
public abstract class InvestProfileSetUpModule_ContributeInvestRiskQuestionsFragment {
  private InvestProfileSetUpModule_ContributeInvestRiskQuestionsFragment() {}

  /**
   * Keyed by InvestRiskQuestionsFragment.class; the same key bound twice into one map breaks the
   * graph.
   */
  @Binds
  @IntoMap
  @ClassKey(InvestRiskQuestionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InvestRiskQuestionsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface InvestRiskQuestionsFragmentSubcomponent extends AndroidInjector<InvestRiskQuestionsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InvestRiskQuestionsFragment> {}
  }
}
