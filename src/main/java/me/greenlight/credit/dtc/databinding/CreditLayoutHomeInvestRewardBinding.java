/*
 * Binds the credit_layout_home_invest_reward layout, whose root is a CardView, to typed fields: a
 * ConstraintLayout container, an auto-invest icon, and two text views for a title and a
 * learn-more. inflate creates the views detached, optionally attaches them, and calls bind. bind
 * finds the four children by id in a fixed order and constructs the binding only when all are
 * found. getRoot returns the CardView itself, while the container is a separate view found under
 * it.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.credit.dtc.R;

public final class CreditLayoutHomeInvestRewardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Looked up by id under the root, so it is a descendant of the CardView and not the object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutCreditRewardMainContainer;

  @NonNull
  public final AppCompatImageView imageViewCreditRewardAutoInvestIcon;

  @NonNull
  public final AppCompatTextView textViewCreditRewardInvestTitle;

  @NonNull
  public final AppCompatTextView textViewCreditRewardLearnMore;

  private CreditLayoutHomeInvestRewardBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintLayoutCreditRewardMainContainer,
      @NonNull AppCompatImageView imageViewCreditRewardAutoInvestIcon,
      @NonNull AppCompatTextView textViewCreditRewardInvestTitle,
      @NonNull AppCompatTextView textViewCreditRewardLearnMore) {
    this.rootView = rootView;
    this.constraintLayoutCreditRewardMainContainer = constraintLayoutCreditRewardMainContainer;
    this.imageViewCreditRewardAutoInvestIcon = imageViewCreditRewardAutoInvestIcon;
    this.textViewCreditRewardInvestTitle = textViewCreditRewardInvestTitle;
    this.textViewCreditRewardLearnMore = textViewCreditRewardLearnMore;
  }

  /**
   * Typed as CardView, which narrows the return type of ViewBinding's getRoot so callers need no
   * cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditLayoutHomeInvestRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditLayoutHomeInvestRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent shape layout params without attaching the view. The optional
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.credit_layout_home_invest_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditLayoutHomeInvestRewardBinding bind(@NonNull View rootView) {
    // The first child that is not found leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.constraintLayout_creditReward_mainContainer;
      ConstraintLayout constraintLayoutCreditRewardMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCreditRewardMainContainer == null) {
        break missingId;
      }

      id = R.id.imageView_creditReward_autoInvestIcon;
      AppCompatImageView imageViewCreditRewardAutoInvestIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCreditRewardAutoInvestIcon == null) {
        break missingId;
      }

      id = R.id.textView_creditReward_investTitle;
      AppCompatTextView textViewCreditRewardInvestTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditRewardInvestTitle == null) {
        break missingId;
      }

      id = R.id.textView_creditReward_learnMore;
      AppCompatTextView textViewCreditRewardLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditRewardLearnMore == null) {
        break missingId;
      }

      // The CardView cast runs after the lookups, so a layout whose root is some other type fails
      // here with ClassCastException.
      return new CreditLayoutHomeInvestRewardBinding((CardView) rootView,
          constraintLayoutCreditRewardMainContainer, imageViewCreditRewardAutoInvestIcon,
          textViewCreditRewardInvestTitle, textViewCreditRewardLearnMore);
    }
    // Example: if constraintLayout_creditReward_mainContainer is absent, the very first check
    // breaks out and no other child is looked up, so the message names the container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
