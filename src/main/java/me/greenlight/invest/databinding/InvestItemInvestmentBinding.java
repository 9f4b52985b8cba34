/*
 * Gives typed access to seven views of the invest_item_investment layout: a ConstraintLayout root
 * holding a Barrier, two ImageViews and four TextViews. The inflate overloads build the tree and
 * pass its root to bind, and bind can also be called directly on a tree inflated elsewhere. bind
 * looks up the seven ids one after another. It either returns a holder whose fields are all
 * non-null or throws an exception naming the missing id.
 */
package me.greenlight.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.invest.R;

public final class InvestItemInvestmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivInvestLogo;

  @NonNull
  public final TextView ivInvestText;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvRiskLevel;

  @NonNull
  public final TextView tvTitle;

  private InvestItemInvestmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageView ivInvestLogo, @NonNull TextView ivInvestText,
      @NonNull ImageView ivRightArrow, @NonNull TextView tvDescription,
      @NonNull TextView tvRiskLevel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivInvestLogo = ivInvestLogo;
    this.ivInvestText = ivInvestText;
    this.ivRightArrow = ivRightArrow;
    this.tvDescription = tvDescription;
    this.tvRiskLevel = tvRiskLevel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestItemInvestmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestItemInvestmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build the root's layout
    // parameters from the parent while still returning the root itself, which bind requires.
    View root = inflater.inflate(R.layout.invest_item_investment, parent, false);
    if (attachToParent) {
      // Callers that pass attachToParent true must also pass a non-null parent, because the view
      // is added to it here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestItemInvestmentBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Lookups run in a fixed order, and the first null ends the block, so later ids are never
    // checked. For example, if tv_description and tv_title are both absent, the exception names
    // tv_description only.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_invest_logo;
      ImageView ivInvestLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivInvestLogo == null) {
        break missingId;
      }

      id = R.id.iv_invest_text;
      TextView ivInvestText = ViewBindings.findChildViewById(rootView, id);
      if (ivInvestText == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvRiskLevel;
      TextView tvRiskLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskLevel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root of the inflated or supplied tree to be a ConstraintLayout.
      return new InvestItemInvestmentBinding((ConstraintLayout) rootView, barrier, ivInvestLogo,
          ivInvestText, ivRightArrow, tvDescription, tvRiskLevel, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
