package me.greenlight.app.refresh.gift.redeem.child.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.gift.redeem.child.ChildRedeemGiftFragment;

/**
 * Module which contributes a redeem gift fragment for the child flow.
 */
@dagger.Module(
        subcomponents = ChildRedeemGiftModule_ContributeChildRedeemGiftFragment.ChildRedeemGiftFragmentSubcomponent.class)
public abstract class ChildRedeemGiftModule_ContributeChildRedeemGiftFragment {

    /**
     * Never instantiated. The module only declares the child fragment's subcomponent and one
     * abstract binding, and Dagger reads both without an instance. Listing the subcomponent in the
     * module annotation is what lets its Factory be passed to bindAndroidInjectorFactory below.
     */
    private ChildRedeemGiftModule_ContributeChildRedeemGiftFragment() {}

    /**
     * Contributes a ChildRedeemGiftFragment.
     */
    @Subcomponent
    public interface ChildRedeemGiftFragmentSubcomponent extends AndroidInjector<ChildRedeemGiftFragment> {

        /**
         * Factory for the subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChildRedeemGiftFragment> {}
    }

    /**
     * binds this fragment's subcomponent to the fragment type in a map.
     *
     * @param builder fragment subcomponent factory.
     * @return injector factory bound into a map with the class key of ChildRedeemGiftFragment.
     */
    @Binds
    @IntoMap
    @ClassKey(ChildRedeemGiftFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChildRedeemGiftFragmentSubcomponent.Factory builder);
}
