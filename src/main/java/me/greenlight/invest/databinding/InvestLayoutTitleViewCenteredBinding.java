/*
 * Binds a centered title block: a ConstraintLayout root with amount, description and subtitle text
 * views. The inflate overloads produce a detached root, optionally attach it, and then call bind.
 * bind finds the three text views in order and stops at the first one that is absent, reporting
 * its id. The root cast to ConstraintLayout comes last.
 */
package me.greenlight.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.invest.R;

public final class InvestLayoutTitleViewCenteredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewTitleViewAmount;

  @NonNull
  public final TextView textViewTitleViewDescription;

  @NonNull
  public final TextView textViewTitleViewSubtitle;

  private InvestLayoutTitleViewCenteredBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewTitleViewAmount,
      @NonNull TextView textViewTitleViewDescription, @NonNull TextView textViewTitleViewSubtitle) {
    this.rootView = rootView;
    this.textViewTitleViewAmount = textViewTitleViewAmount;
    this.textViewTitleViewDescription = textViewTitleViewDescription;
    this.textViewTitleViewSubtitle = textViewTitleViewSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestLayoutTitleViewCenteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout parameters during inflation and, when attachToParent is true,
   * as the container the root is added to. In that case it must not be null.
   */
  @NonNull
  public static InvestLayoutTitleViewCenteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invest_layout_title_view_centered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The three fields are filled only through this method, so a returned binding never holds a null
   * text view.
   */
  @NonNull
  public static InvestLayoutTitleViewCenteredBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the missing view.
    int id;
    missingId: {
      id = R.id.textView_titleView_amount;
      TextView textViewTitleViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleViewAmount == null) {
        break missingId;
      }

      id = R.id.textView_titleView_description;
      TextView textViewTitleViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleViewDescription == null) {
        break missingId;
      }

      id = R.id.textView_titleView_subtitle;
      TextView textViewTitleViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleViewSubtitle == null) {
        break missingId;
      }

      // A root of the wrong type gets through all three lookups and then throws ClassCastException
      // here.
      return new InvestLayoutTitleViewCenteredBinding((ConstraintLayout) rootView,
          textViewTitleViewAmount, textViewTitleViewDescription, textViewTitleViewSubtitle);
    }
    // The reported id follows lookup order: amount, then description, then subtitle. With
    // description and subtitle both gone, the message names textView_titleView_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
