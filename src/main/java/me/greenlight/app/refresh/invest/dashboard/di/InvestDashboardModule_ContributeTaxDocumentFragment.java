/*
 * Registers TaxDocumentFragment with Dagger's Android injection. The nested subcomponent's Factory
 * is put into the class-keyed map of AndroidInjector factories. Each injection of that fragment
 * creates the subcomponent through this factory.
 */
package me.greenlight.app.refresh.invest.dashboard.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.invest.tax_documents.TaxDocumentFragment;

@dagger.Module(subcomponents = InvestDashboardModule_ContributeTaxDocumentFragment.TaxDocumentFragmentSubcomponent.class)
public abstract class InvestDashboardModule_ContributeTaxDocumentFragment {
  private InvestDashboardModule_ContributeTaxDocumentFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TaxDocumentFragment.class)

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TaxDocumentFragmentSubcomponent.Factory builder);

  @Subcomponent()
  public interface TaxDocumentFragmentSubcomponent extends AndroidInjector<TaxDocumentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TaxDocumentFragment> {}
  }

}
