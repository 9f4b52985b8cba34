/*
 * Adds CancelAccountReasonsFragment to dagger.android's class-keyed map of injector factories. The
 * declared subcomponent extends AndroidInjector for that fragment, so the factory bound here
 * yields an injector whose inject fills the fragment's fields.
 */
package me.greenlight.app.refresh.parent.settings.plan.cancel.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.parent.settings.plan.cancel.CancelAccountReasonsFragment;

@Module(
  subcomponents = CancelAccountModule_ContributeCancelAccountReasonsFragment.CancelAccountReasonsFragmentSubcomponent.class
)
public abstract class CancelAccountModule_ContributeCancelAccountReasonsFragment {
  private CancelAccountModule_ContributeCancelAccountReasonsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CancelAccountReasonsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CancelAccountReasonsFragmentSubcomponent.Factory builder);

  /**
   * Lists no modules of its own, so every dependency the fragment needs must come from the
   * enclosing component.
   */
  @Subcomponent
  public interface CancelAccountReasonsFragmentSubcomponent
      extends AndroidInjector<CancelAccountReasonsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CancelAccountReasonsFragment> {}
  }
}
