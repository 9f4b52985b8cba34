/*
 * Declares a Hilt entry point in the fragment component whose one method lets that component set
 * the injected fields of an AllDoneFragment.
 */
package me.greenlight.plan.change;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AllDoneFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AllDoneFragment_GeneratedInjector {
  void injectAllDoneFragment(AllDoneFragment allDoneFragment);
}
