/*
 * Registers how a CancelAccountContactSupportFragment is injected under dagger.android. The
 * subcomponent's factory is bound into a map keyed by the fragment class, and the dispatching
 * injector looks up that key to build a subcomponent whose inject call fills the fragment.
 */
package me.greenlight.app.refresh.parent.settings.plan.cancel.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.parent.settings.plan.cancel.contact_support.CancelAccountContactSupportFragment;

@Module(
  subcomponents = CancelAccountModule_ContributeCancelAccountContactSupportFragment.CancelAccountContactSupportFragmentSubcomponent.class
)
public abstract class CancelAccountModule_ContributeCancelAccountContactSupportFragment {
  /**
   * Private because the module is used only for its abstract binding and is never instantiated.
   */
  private CancelAccountModule_ContributeCancelAccountContactSupportFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CancelAccountContactSupportFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CancelAccountContactSupportFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CancelAccountContactSupportFragmentSubcomponent
      extends AndroidInjector<CancelAccountContactSupportFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CancelAccountContactSupportFragment> {}
  }
}
