/*
 * Does for ChildActivateCardFragment what the sibling module does for ActivateCardFragment: its
 * subcomponent factory is bound into the injector map under the ChildActivateCardFragment class
 * key.
 */
package me.greenlight.app.refresh.child.card.activate.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.child.card.activate.ChildActivateCardFragment;

/**
 * Module which binds the ActivateCard UI Layer
 */
@dagger.Module(subcomponents = {ActivateCardModule_ContributeChildActivateCardFragment.ChildActivateCardFragmentSubcomponent.class})
public abstract class ActivateCardModule_ContributeChildActivateCardFragment {
  private ActivateCardModule_ContributeChildActivateCardFragment() {}

  // The map key is the exact class, so a ChildActivateCardFragment finds this entry rather than
  // the one keyed by ActivateCardFragment, even though it is an ActivateCardFragment.
  @Binds
  @IntoMap
  @ClassKey(ChildActivateCardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChildActivateCardFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChildActivateCardFragmentSubcomponent extends AndroidInjector<ChildActivateCardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChildActivateCardFragment> {}
  }
}
