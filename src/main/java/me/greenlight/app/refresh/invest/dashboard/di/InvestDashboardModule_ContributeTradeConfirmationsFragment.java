/*
 * Registers TradeConfirmationsFragment with Dagger's Android injection. It binds the nested
 * subcomponent's Factory into the multibound map of AndroidInjector factories, keyed by
 * TradeConfirmationsFragment.class. Looking up that key yields the factory that builds a
 * subcomponent and injects the fragment.
 */
package me.greenlight.app.refresh.invest.dashboard.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.invest.trade_confirmations.TradeConfirmationsFragment;

@dagger.Module(subcomponents = InvestDashboardModule_ContributeTradeConfirmationsFragment.TradeConfirmationsFragmentSubcomponent.class)
public abstract class InvestDashboardModule_ContributeTradeConfirmationsFragment {
  private InvestDashboardModule_ContributeTradeConfirmationsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TradeConfirmationsFragment.class)

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TradeConfirmationsFragmentSubcomponent.Factory builder);

  /**
   * Because the subcomponent is empty, anything the fragment's injected fields need must already
   * be bound in the enclosing component.
   */
  @Subcomponent()
  public interface TradeConfirmationsFragmentSubcomponent extends AndroidInjector<TradeConfirmationsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TradeConfirmationsFragment> {}
  }

}
