package me.greenlight.settings.parent.profile.edit;

import dagger.hilt.internal.UnsafeCasts;
import java.lang.Override;
import me.greenlight.settings.parent.profile.edit.base.BaseEditFragment;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_EditEmailFragment extends BaseEditFragment {
  private boolean injected = false;

  Hilt_EditEmailFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EditEmailFragment_GeneratedInjector) this.generatedComponent()).injectEditEmailFragment(UnsafeCasts.<EditEmailFragment>unsafeCast(this));
    }
  }
}
