/*
 * Declares the subcomponent that injects TermsAndConditionsFragment and binds its Factory into the
 * class-keyed map that dagger.android consults when that fragment requests injection.
 */
package me.greenlight.app.refresh.invest.dashboard.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.invest.terms_and_conditions.TermsAndConditionsFragment;

@Module(
  subcomponents = InvestDashboardModule_ContributeChildTermsAndConditionsFragment.TermsAndConditionsFragmentSubcomponent.class
)
public abstract class InvestDashboardModule_ContributeChildTermsAndConditionsFragment {
  private InvestDashboardModule_ContributeChildTermsAndConditionsFragment() {}

  /**
   * The map key is TermsAndConditionsFragment.class, the same type the subcomponent injects. The
   * two must agree for the factory found by lookup to fit the fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(TermsAndConditionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TermsAndConditionsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TermsAndConditionsFragmentSubcomponent extends AndroidInjector<TermsAndConditionsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TermsAndConditionsFragment> {}
  }
}
