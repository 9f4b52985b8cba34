package me.greenlight.domain.invest.company_stock_funds;

import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_ChildInvestCompanyStockFundFragment extends CompanyStockFundFragment {
  private boolean injected = false;

  Hilt_ChildInvestCompanyStockFundFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ChildInvestCompanyStockFundFragment_GeneratedInjector) this.generatedComponent()).injectChildInvestCompanyStockFundFragment(UnsafeCasts.<ChildInvestCompanyStockFundFragment>unsafeCast(this));
    }
  }
}
