/*
 * Binds the on/off setting layout, a ConstraintLayout root with three text views:
 * textViewOnOffSetting, a subtitle and a title. inflate creates the layout unattached, optionally
 * adds it to a parent, and passes it to bind. bind finds the three text views by id in a fixed
 * order and builds the binding when all exist. Otherwise it throws with the resource name of the
 * first missing id.
 */
package com.drameza.ui.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.invest.R;

@SuppressWarnings("all")
public final class OnOffSettingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textViewOnOffSetting;

  @NonNull
  public final AppCompatTextView textViewSubtitle;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private OnOffSettingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textViewOnOffSetting,
      @NonNull AppCompatTextView textViewSubtitle, @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.textViewOnOffSetting = textViewOnOffSetting;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnOffSettingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnOffSettingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the result. The flag then decides whether to
    // add it to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.on_off_setting_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnOffSettingViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the error: a layout lacking all three views reports
      // textView_onOffSetting.
      id = R.id.textView_onOffSetting;
      AppCompatTextView textViewOnOffSetting = ViewBindings.findChildViewById(rootView, id);
      if (textViewOnOffSetting == null) {
        break missingId;
      }

      id = R.id.textView_subtitle;
      AppCompatTextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups succeed, so a root of
      // another type fails with ClassCastException rather than a missing-id error.
      return new OnOffSettingViewBinding((ConstraintLayout) rootView, textViewOnOffSetting,
          textViewSubtitle, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
