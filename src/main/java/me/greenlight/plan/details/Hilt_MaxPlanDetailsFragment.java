package me.greenlight.plan.details;

import dagger.hilt.internal.UnsafeCasts;
import java.lang.Override;
import me.greenlight.plan.details.base.BasePlanDetailsFragment;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_MaxPlanDetailsFragment extends BasePlanDetailsFragment {
  private boolean injected = false;

  Hilt_MaxPlanDetailsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MaxPlanDetailsFragment_GeneratedInjector) this.generatedComponent()).injectMaxPlanDetailsFragment(UnsafeCasts.<MaxPlanDetailsFragment>unsafeCast(this));
    }
  }
}
