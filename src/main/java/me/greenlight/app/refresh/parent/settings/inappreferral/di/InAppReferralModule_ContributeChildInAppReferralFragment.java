/*
 * Registers how Dagger's Android injection builds the subcomponent that injects
 * ChildInAppReferralFragment. When that fragment asks to be injected, the injector looks up the
 * fragment's class in a map of factories. It uses the factory bound here to create a fresh
 * subcomponent, which then fills the fragment's fields.
 */
package me.greenlight.app.refresh.parent.settings.inappreferral.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.parent.settings.inappreferral.ChildInAppReferralFragment;

/**
 * This is a Dagger module. It declares the ChildInAppReferralFragmentSubcomponent and binds its
 * factory into the AndroidInjector map for ChildInAppReferralFragment.
 */
@dagger.Module(subcomponents = InAppReferralModule_ContributeChildInAppReferralFragment.ChildInAppReferralFragmentSubcomponent.class)
public abstract class InAppReferralModule_ContributeChildInAppReferralFragment {

  /**
   * The class is abstract and its constructor is private, so Dagger only reads its declarations
   * and nothing can instantiate it.
   */
  private InAppReferralModule_ContributeChildInAppReferralFragment() {
    // Prevent instantiation
  }


  /**
   * The method has no body. Its parameter type names the factory to register, and the ClassKey
   * must be the fragment type that factory injects. A second map entry with the same key makes the
   * graph fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(ChildInAppReferralFragment.class)
  abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(ChildInAppReferralFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface ChildInAppReferralFragmentSubcomponent extends AndroidInjector<ChildInAppReferralFragment> {
    /**
     * Dagger implements this factory, and each create call yields a new subcomponent for one
     * fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChildInAppReferralFragment> {
    }

  }

}
