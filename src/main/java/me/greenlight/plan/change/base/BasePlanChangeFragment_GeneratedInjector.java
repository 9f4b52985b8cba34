/*
 * Declares a Hilt entry point in the fragment component whose one method lets that component set
 * the injected fields of a BasePlanChangeFragment.
 */
package me.greenlight.plan.change.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BasePlanChangeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BasePlanChangeFragment_GeneratedInjector {
  void injectBasePlanChangeFragment(BasePlanChangeFragment basePlanChangeFragment);
}
