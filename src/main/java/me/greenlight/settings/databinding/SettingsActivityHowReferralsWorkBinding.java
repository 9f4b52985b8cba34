/*
 * Gives typed access to the views of the settings_activity_how_referrals_work layout: a
 * CoordinatorLayout root holding an app bar, a toolbar and an explanation text view. Callers
 * either use inflate, which finishes by calling bind, or call bind on a root they already have.
 * bind looks up each required child by id and builds the object only when all three are found.
 * After construction every reference is final.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import me.greenlight.settings.R;

public final class SettingsActivityHowReferralsWorkBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutHowReferralsWork;

  @NonNull
  public final TextView textViewReferralsExplanation;

  @NonNull
  public final Toolbar toolbarHowReferralsWork;

  private SettingsActivityHowReferralsWorkBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayoutHowReferralsWork,
      @NonNull TextView textViewReferralsExplanation, @NonNull Toolbar toolbarHowReferralsWork) {
    this.rootView = rootView;
    this.appBarLayoutHowReferralsWork = appBarLayoutHowReferralsWork;
    this.textViewReferralsExplanation = textViewReferralsExplanation;
    this.toolbarHowReferralsWork = toolbarHowReferralsWork;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsActivityHowReferralsWorkBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsActivityHowReferralsWorkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build the root's layout params from parent, while
    // attaching is left to the flag below.
    View root = inflater.inflate(R.layout.settings_activity_how_referrals_work, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsActivityHowReferralsWorkBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.appBarLayout_howReferralsWork;
      AppBarLayout appBarLayoutHowReferralsWork = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutHowReferralsWork == null) {
        break missingId;
      }

      id = R.id.textView_referralsExplanation;
      TextView textViewReferralsExplanation = ViewBindings.findChildViewById(rootView, id);
      if (textViewReferralsExplanation == null) {
        break missingId;
      }

      id = R.id.toolbar_howReferralsWork;
      Toolbar toolbarHowReferralsWork = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHowReferralsWork == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new SettingsActivityHowReferralsWorkBinding((CoordinatorLayout) rootView,
          appBarLayoutHowReferralsWork, textViewReferralsExplanation, toolbarHowReferralsWork);
    }
    // Lookups run in a fixed order, so if both the app bar and the toolbar are absent, the app
    // bar's id is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
