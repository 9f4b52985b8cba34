/*
 * Binds the learn_progress_view layout, whose children are inflated straight into a
 * caller-supplied parent, so the binding's root is that parent. It exposes a close button frame, a
 * header frame, a step progress bar, an activity-type label and an XP value text. inflate must be
 * given a container; bind can also be called on any view that already holds these ids among its
 * descendants.
 */
package me.greenlight.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.learn.R;
import me.greenlight.learn.ui.view.components.OutlineTextView;

public final class LearnProgressViewBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the children were inflated into,
   * not a view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout buttonClose;

  @NonNull
  public final FrameLayout frameHeader;

  @NonNull
  public final ProgressBar progessBarSteps;

  @NonNull
  public final OutlineTextView textActivityType;

  @NonNull
  public final AppCompatTextView textXpValue;

  private LearnProgressViewBinding(@NonNull View rootView, @NonNull FrameLayout buttonClose,
      @NonNull FrameLayout frameHeader, @NonNull ProgressBar progessBarSteps,
      @NonNull OutlineTextView textActivityType, @NonNull AppCompatTextView textXpValue) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.frameHeader = frameHeader;
    this.progessBarSteps = progessBarSteps;
    this.textActivityType = textActivityType;
    this.textXpValue = textXpValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here with a
    // clear message before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's contents to parent immediately, and there is
    // no option to keep them detached.
    inflater.inflate(R.layout.learn_progress_view, parent);
    // Binds against parent, so getRoot returns the container that was passed in, and the ids are
    // searched beneath it.
    return bind(parent);
  }

  @NonNull
  public static LearnProgressViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_close;
      FrameLayout buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.frameHeader;
      FrameLayout frameHeader = ViewBindings.findChildViewById(rootView, id);
      if (frameHeader == null) {
        break missingId;
      }

      id = R.id.progessBar_steps;
      ProgressBar progessBarSteps = ViewBindings.findChildViewById(rootView, id);
      if (progessBarSteps == null) {
        break missingId;
      }

      id = R.id.text_activityType;
      OutlineTextView textActivityType = ViewBindings.findChildViewById(rootView, id);
      if (textActivityType == null) {
        break missingId;
      }

      id = R.id.text_xpValue;
      AppCompatTextView textXpValue = ViewBindings.findChildViewById(rootView, id);
      if (textXpValue == null) {
        break missingId;
      }

      // No cast is needed because the root field is a plain View, so any container type works as
      // the root.
      return new LearnProgressViewBinding(rootView, buttonClose, frameHeader, progessBarSteps,
          textActivityType, textXpValue);
    }
    // Names the first id, in lookup order from button_close to text_xpValue, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
