/*
 * Binds the on_off_setting_view layout, a ConstraintLayout root with three required text views.
 * bind looks them up in a fixed order and builds the binding only when all three exist; otherwise
 * it turns the first missing id into a resource name for the exception. The inflate overloads
 * inflate the root detached, attach it when asked, and end in bind.
 */
package com.drameza.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.R;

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
    int resId = R.layout.on_off_setting_view;
    // The parent, when given, only supplies layout params here; attaching happens below, so a true
    // flag needs a non-null parent.
    View root = inflater.inflate(resId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnOffSettingViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup so that a break leaves the failing one behind; if only
      // the title is absent, the first two lookups succeed and the exception names textView_title.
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

      // The root cast happens last, after every lookup succeeds, so a root with all three ids that
      // is not a ConstraintLayout throws ClassCastException here.
      return new OnOffSettingViewBinding((ConstraintLayout) rootView, textViewOnOffSetting,
          textViewSubtitle, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
