/*
 * Binds the referrals_parent_title_view layout, whose root is a LinearLayout, to its three text
 * views. It also exposes the root a second time as linearLayoutParentTitleView. The inflate
 * overloads create the tree and pass it to bind. bind takes the root without a lookup and then
 * checks the three text view ids in order, throwing with the first missing id's resource name.
 */
package me.greenlight.referrals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.referrals.R;

public final class ReferralsParentTitleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView and getRoot, taken by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout linearLayoutParentTitleView;

  @NonNull
  public final TextView textParentTitleViewDescription;

  @NonNull
  public final TextView textParentTitleViewTopSubtitle;

  @NonNull
  public final TextView textViewTitle;

  private ReferralsParentTitleViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutParentTitleView,
      @NonNull TextView textParentTitleViewDescription,
      @NonNull TextView textParentTitleViewTopSubtitle, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.linearLayoutParentTitleView = linearLayoutParentTitleView;
    this.textParentTitleViewDescription = textParentTitleViewDescription;
    this.textParentTitleViewTopSubtitle = textParentTitleViewTopSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralsParentTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralsParentTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the LinearLayout root comes back from inflate, and parent, if
    // given, only shapes its layout params.
    View root = inflater.inflate(R.layout.referrals_parent_title_view, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralsParentTitleViewBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource id that could not be found.
    int id;
    missingId: {
      // This cast needs no id check, but it throws ClassCastException if the root is not a
      // LinearLayout, before id is ever set.
      LinearLayout linearLayoutParentTitleView = (LinearLayout) rootView;

      id = R.id.text_parentTitleView_description;
      // Null means no view with this id under rootView, which sends control to the exception below
      // with id naming it.
      TextView textParentTitleViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textParentTitleViewDescription == null) {
        break missingId;
      }

      id = R.id.text_parentTitleView_topSubtitle;
      TextView textParentTitleViewTopSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textParentTitleViewTopSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as linearLayoutParentTitleView, so
      // both fields refer to one view.
      return new ReferralsParentTitleViewBinding((LinearLayout) rootView, linearLayoutParentTitleView, textParentTitleViewDescription, textParentTitleViewTopSubtitle, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if textView_title is the only absent child, the two description and subtitle
    // lookups succeed and the message names R.id.textView_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
