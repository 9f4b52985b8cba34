package me.greenlight.domain.invest.company_stock_funds;

import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_ParentInvestCompanyStockFundFragment extends CompanyStockFundFragment {
  private boolean injected = false;

  Hilt_ParentInvestCompanyStockFundFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ParentInvestCompanyStockFundFragment_GeneratedInjector) this.generatedComponent()).injectParentInvestCompanyStockFundFragment(UnsafeCasts.<ParentInvestCompanyStockFundFragment>unsafeCast(this));
    }
  }
}
