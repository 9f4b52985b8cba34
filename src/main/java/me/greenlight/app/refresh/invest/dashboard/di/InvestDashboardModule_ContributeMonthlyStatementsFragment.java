/*
 * Registers MonthlyStatementsFragment with Dagger's Android injection. It contributes the nested
 * subcomponent's Factory to the class-keyed map of AndroidInjector factories. Injecting that
 * fragment then goes through a MonthlyStatementsFragmentSubcomponent built from this entry.
 */
package me.greenlight.app.refresh.invest.dashboard.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.invest.monthly_statements.MonthlyStatementsFragment;

@dagger.Module(subcomponents = InvestDashboardModule_ContributeMonthlyStatementsFragment.MonthlyStatementsFragmentSubcomponent.class)
public abstract class InvestDashboardModule_ContributeMonthlyStatementsFragment {
  private InvestDashboardModule_ContributeMonthlyStatementsFragment() {}

  /**
   * If another module binds the same ClassKey into this map, Dagger rejects the duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(MonthlyStatementsFragment.class)

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MonthlyStatementsFragmentSubcomponent.Factory builder);

  @Subcomponent()
  public interface MonthlyStatementsFragmentSubcomponent extends AndroidInjector<MonthlyStatementsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MonthlyStatementsFragment> {}
  }

}
