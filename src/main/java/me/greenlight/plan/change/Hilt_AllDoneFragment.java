package me.greenlight.plan.change;

import dagger.hilt.internal.UnsafeCasts;
import java.lang.Override;
import me.greenlight.plan.change.base.BasePlanChangeFragment;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_AllDoneFragment extends BasePlanChangeFragment {
  private boolean injected = false;

  Hilt_AllDoneFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AllDoneFragment_GeneratedInjector) this.generatedComponent()).injectAllDoneFragment(UnsafeCasts.<AllDoneFragment>unsafeCast(this));
    }
  }
}
