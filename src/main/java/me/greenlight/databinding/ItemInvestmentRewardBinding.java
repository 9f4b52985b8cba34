package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.R;

/**
 * ViewBinding class for {@code item_investment_reward.xml}.
 * <p>
 * This class provides direct access to the views inside the layout,
 * eliminating the need for {@code findViewById()} calls.
 * <p>
 * <b>Views Included:</b>
 * <ul>
 *     <li>{@link #barrier} - Used for aligning elements.</li>
 *     <li>{@link #barrierInvestDivider} - Barrier for the invest divider placement.</li>
 *     <li>{@link #bottomDivider} - Divider at the bottom of the item.</li>
 *     <li>{@link #buttonSelect} - Button for selecting an investment reward.</li>
 *     <li>{@link #imageViewInvestLogo} - Displays the investment logo.</li>
 *     <li>{@link #textViewDescription} - Provides details about the reward.</li>
 *     <li>{@link #textViewInvestText} - Text element displaying investment-related information.</li>
 *     <li>{@link #textViewItemInvestmentRewardTitleTag} - Title tag for the reward.</li>
 *     <li>{@link #textViewSeeDetails} - Link to view more details about the investment reward.</li>
 *     <li>{@link #textViewTitle} - Title of the investment reward.</li>
 * </ul>
 * <p>
 * <b>Binding Methods:</b>
 * <ul>
 *     <li>{@link #inflate(LayoutInflater)} - Inflates the layout without attaching to a parent.</li>
 *     <li>{@link #inflate(LayoutInflater, ViewGroup, boolean)} - Inflates the layout with optional parent attachment.</li>
 *     <li>{@link #bind(View)} - Binds the view hierarchy to the ViewBinding class.</li>
 * </ul>
 */
public final class ItemInvestmentRewardBinding implements ViewBinding {
  /**
   * Root type is fixed to ConstraintLayout by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * A second barrier with its own id. Both must be present, and a layout carrying only one makes
   * bind throw.
   */
  @NonNull
  public final Barrier barrierInvestDivider;

  /**
   * A plain View, so any widget class under bottom_divider satisfies the lookup.
   */
  @NonNull
  public final View bottomDivider;

  /**
   * Typed as AppCompatButton, a narrower type than a plain Button. A layout that puts a different
   * class under button_select fails with a ClassCastException at the assignment.
   */
  @NonNull
  public final AppCompatButton buttonSelect;

  @NonNull
  public final ImageView imageViewInvestLogo;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewInvestText;

  /**
   * Typed as AppCompatTextView while its sibling text fields are plain TextView. The layout has to
   * provide that class or a subclass for this id.
   */
  @NonNull
  public final AppCompatTextView textViewItemInvestmentRewardTitleTag;

  @NonNull
  public final TextView textViewSeeDetails;

  @NonNull
  public final TextView textViewTitle;

  private ItemInvestmentRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Barrier barrierInvestDivider,
      @NonNull View bottomDivider, @NonNull AppCompatButton buttonSelect,
      @NonNull ImageView imageViewInvestLogo, @NonNull TextView textViewDescription,
      @NonNull TextView textViewInvestText,
      @NonNull AppCompatTextView textViewItemInvestmentRewardTitleTag,
      @NonNull TextView textViewSeeDetails, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrierInvestDivider = barrierInvestDivider;
    this.bottomDivider = bottomDivider;
    this.buttonSelect = buttonSelect;
    this.imageViewInvestLogo = imageViewInvestLogo;
    this.textViewDescription = textViewDescription;
    this.textViewInvestText = textViewInvestText;
    this.textViewItemInvestmentRewardTitleTag = textViewItemInvestmentRewardTitleTag;
    this.textViewSeeDetails = textViewSeeDetails;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvestmentRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvestmentRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater hands back the root itself. When a parent is given, it still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.item_investment_reward, parent, false);
    if (attachToParent) {
      // attachToParent is only honoured with a non-null parent; a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvestmentRewardBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in field-name order, and the first null breaks out. If barrier and
    // textView_title are both absent, only barrier is reported.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier_invest_divider;
      Barrier barrierInvestDivider = ViewBindings.findChildViewById(rootView, id);
      if (barrierInvestDivider == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.button_select;
      AppCompatButton buttonSelect = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelect == null) {
        break missingId;
      }

      id = R.id.imageView_invest_logo;
      ImageView imageViewInvestLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInvestLogo == null) {
        break missingId;
      }

      id = R.id.textView_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textView_invest_text;
      TextView textViewInvestText = ViewBindings.findChildViewById(rootView, id);
      if (textViewInvestText == null) {
        break missingId;
      }

      id = R.id.textView_itemInvestmentReward_titleTag;
      AppCompatTextView textViewItemInvestmentRewardTitleTag = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemInvestmentRewardTitleTag == null) {
        break missingId;
      }

      id = R.id.textView_seeDetails;
      TextView textViewSeeDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeeDetails == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Every local is non-null at this point, so the instance never holds a missing view.
      return new ItemInvestmentRewardBinding((ConstraintLayout) rootView, barrier,
          barrierInvestDivider, bottomDivider, buttonSelect, imageViewInvestLogo,
          textViewDescription, textViewInvestText, textViewItemInvestmentRewardTitleTag,
          textViewSeeDetails, textViewTitle);
    }
    // id still holds the lookup that failed, so the message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
