/*
 * Binds a title block whose LinearLayout root also serves as the linearLayoutParentTitleView field
 * and holds three text views. Both inflate overloads build the root detached, attach it if asked,
 * and then call bind. bind casts the root first, then finds the description, top subtitle and
 * title views in that order. The first one missing raises an exception naming its id.
 */
package me.greenlight.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.invest.R;

public final class InvestParentTitleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutParentTitleView;

  @NonNull
  public final TextView textParentTitleViewDescription;

  @NonNull
  public final TextView textParentTitleViewTopSubtitle;

  @NonNull
  public final TextView textViewTitle;

  private InvestParentTitleViewBinding(@NonNull LinearLayout rootView,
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
  public static InvestParentTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestParentTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, and then attached by hand only when
    // attachToParent is true. That path requires a non-null parent.
    View root = inflater.inflate(R.layout.invest_parent_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestParentTitleViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the missing view.
    int id;
    missingId: {
      // The root doubles as the linearLayoutParentTitleView field. Because this cast comes before
      // any lookup, a non-LinearLayout root throws ClassCastException before any id is checked.
      LinearLayout linearLayoutParentTitleView = (LinearLayout) rootView;

      id = R.id.text_parentTitleView_description;
      TextView textParentTitleViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textParentTitleViewDescription == null) {
        break missingId;
      }

      id = R.id.text_parentTitleView_topSubtitle;
      TextView textParentTitleViewTopSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textParentTitleViewTopSubtitle == null) {
        break missingId;
      }

      // textView_title also appears in other layouts. The search is limited to this root's
      // subtree, so ids that repeat elsewhere on screen don't clash.
      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // rootView and linearLayoutParentTitleView refer to the same LinearLayout.
      return new InvestParentTitleViewBinding((LinearLayout) rootView,
          linearLayoutParentTitleView, textParentTitleViewDescription,
          textParentTitleViewTopSubtitle, textViewTitle);
    }
    // Only the first failing id is named. For example, if the top subtitle and the title are both
    // missing, the message reports text_parentTitleView_topSubtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
