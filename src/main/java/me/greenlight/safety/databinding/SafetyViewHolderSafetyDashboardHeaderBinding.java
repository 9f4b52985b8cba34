/*
 * Holds typed references to the dashboard header layout: a ConstraintLayout root with two
 * guidelines, a settings image and a title text view. Both inflate methods end in bind, and bind
 * is the only caller of the private constructor. It calls the constructor only after every child
 * lookup has returned non-null, so an instance never holds a null view. If a required child is
 * absent, bind throws a NullPointerException naming that resource. A root that is not a
 * ConstraintLayout fails with a ClassCastException on the cast.
 */
package me.greenlight.safety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.safety.R;

public final class SafetyViewHolderSafetyDashboardHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline iconGuidelineEnd;

  @NonNull
  public final Guideline iconGuidelineStart;

  @NonNull
  public final AppCompatImageView imageViewSettings;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private SafetyViewHolderSafetyDashboardHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline iconGuidelineEnd, @NonNull Guideline iconGuidelineStart,
      @NonNull AppCompatImageView imageViewSettings, @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.iconGuidelineEnd = iconGuidelineEnd;
    this.iconGuidelineStart = iconGuidelineStart;
    this.imageViewSettings = imageViewSettings;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafetyViewHolderSafetyDashboardHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the view is created detached and gets no layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafetyViewHolderSafetyDashboardHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true. The parent still supplies
    // layout params, and the attach happens through the explicit addView below. Passing
    // attachToParent true with a null parent throws on that addView.
    View root = inflater.inflate(R.layout.safety_view_holder_safety_dashboard_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafetyViewHolderSafetyDashboardHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id of the view
      // that was not found. Lookups run in this order, so when several views are absent the first
      // one in this sequence is the one reported.
      id = R.id.iconGuidelineEnd;
      Guideline iconGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (iconGuidelineEnd == null) {
        break missingId;
      }

      id = R.id.iconGuidelineStart;
      Guideline iconGuidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (iconGuidelineStart == null) {
        break missingId;
      }

      id = R.id.imageView_settings;
      AppCompatImageView imageViewSettings = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSettings == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found. A wrong root type therefore
      // surfaces as a ClassCastException, not as the missing-view error.
      return new SafetyViewHolderSafetyDashboardHeaderBinding((ConstraintLayout) rootView,
          iconGuidelineEnd, iconGuidelineStart, imageViewSettings, textViewTitle);
    }
    // Converts the numeric id into its resource name, in package:type/entry form, so the message
    // names the absent view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
