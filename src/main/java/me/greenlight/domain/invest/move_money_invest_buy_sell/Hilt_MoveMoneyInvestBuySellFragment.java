package me.greenlight.domain.invest.move_money_invest_buy_sell;

import dagger.hilt.internal.UnsafeCasts;
import me.greenlight.movemoney.v1.ui.base.MoveMoneyBaseFragment;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_MoveMoneyInvestBuySellFragment extends MoveMoneyBaseFragment {
  private boolean injected = false;

  Hilt_MoveMoneyInvestBuySellFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MoveMoneyInvestBuySellFragment_GeneratedInjector) this.generatedComponent()).injectMoveMoneyInvestBuySellFragment(UnsafeCasts.<MoveMoneyInvestBuySellFragment>unsafeCast(this));
    }
  }
}
