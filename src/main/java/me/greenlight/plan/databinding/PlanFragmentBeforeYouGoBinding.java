/*
 * Inflates or wraps the plan_fragment_before_you_go layout and exposes thirteen of its children:
 * two buttons, two cards, a star image, a divider, three ListSelectionView rows and four text
 * views. Both inflate overloads create the tree and pass its root to bind. bind resolves each
 * child by ID in a fixed order and builds the binding only if none is missing; otherwise it throws
 * with the resource name of the first ID that was not found. The root itself must be a ScrollView.
 */
package me.greenlight.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.ListSelectionView;

import me.greenlight.plan.R;

public final class PlanFragmentBeforeYouGoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton buttonChangePlan;

  @NonNull
  public final AppCompatButton buttonNoThanks;

  @NonNull
  public final CardView cardViewFeatures;

  @NonNull
  public final CardView cardViewSwitchAndSave;

  @NonNull
  public final ImageView imageViewStar;

  /**
   * Stored as a plain View because the lookup asks for no subtype; only its presence is required.
   */
  @NonNull
  public final View layoutDivider;

  /**
   * The three ListSelectionView fields are found like any other view. bind checks only that they
   * exist, not their content or state.
   */
  @NonNull
  public final ListSelectionView listSelectionViewAllowanceAutopilot;

  @NonNull
  public final ListSelectionView listSelectionViewChoreManagement;

  @NonNull
  public final ListSelectionView listSelectionViewFlexibleSpendControls;

  @NonNull
  public final TextView textViewBody;

  @NonNull
  public final TextView textViewFee;

  @NonNull
  public final TextView textViewStillHaveAccessTo;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so the only way to get an instance is bind, which supplies the root and all thirteen
   * children after checking each for null.
   */
  private PlanFragmentBeforeYouGoBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton buttonChangePlan, @NonNull AppCompatButton buttonNoThanks,
      @NonNull CardView cardViewFeatures, @NonNull CardView cardViewSwitchAndSave,
      @NonNull ImageView imageViewStar, @NonNull View layoutDivider,
      @NonNull ListSelectionView listSelectionViewAllowanceAutopilot,
      @NonNull ListSelectionView listSelectionViewChoreManagement,
      @NonNull ListSelectionView listSelectionViewFlexibleSpendControls,
      @NonNull TextView textViewBody, @NonNull TextView textViewFee,
      @NonNull TextView textViewStillHaveAccessTo, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonChangePlan = buttonChangePlan;
    this.buttonNoThanks = buttonNoThanks;
    this.cardViewFeatures = cardViewFeatures;
    this.cardViewSwitchAndSave = cardViewSwitchAndSave;
    this.imageViewStar = imageViewStar;
    this.layoutDivider = layoutDivider;
    this.listSelectionViewAllowanceAutopilot = listSelectionViewAllowanceAutopilot;
    this.listSelectionViewChoreManagement = listSelectionViewChoreManagement;
    this.listSelectionViewFlexibleSpendControls = listSelectionViewFlexibleSpendControls;
    this.textViewBody = textViewBody;
    this.textViewFee = textViewFee;
    this.textViewStillHaveAccessTo = textViewStillHaveAccessTo;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanFragmentBeforeYouGoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes from XML are not applied, and the view
    // comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanFragmentBeforeYouGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the layout root is returned; attaching is done by
    // addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.plan_fragment_before_you_go, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanFragmentBeforeYouGoBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labeled block, leaving id on the ID that failed. With
    // both cards missing, cardView_features is reported because it is checked before
    // cardView_switchAndSave.
    missingId: {
      id = R.id.button_changePlan;
      AppCompatButton buttonChangePlan = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangePlan == null) {
        break missingId;
      }

      id = R.id.button_noThanks;
      AppCompatButton buttonNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (buttonNoThanks == null) {
        break missingId;
      }

      id = R.id.cardView_features;
      CardView cardViewFeatures = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFeatures == null) {
        break missingId;
      }

      id = R.id.cardView_switchAndSave;
      CardView cardViewSwitchAndSave = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSwitchAndSave == null) {
        break missingId;
      }

      id = R.id.imageView_star;
      ImageView imageViewStar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStar == null) {
        break missingId;
      }

      id = R.id.layout_divider;
      View layoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (layoutDivider == null) {
        break missingId;
      }

      // The three list rows are checked in the order allowanceAutopilot, choreManagement,
      // flexibleSpendControls, which also decides which one is named when several are absent.
      id = R.id.listSelectionView_allowanceAutopilot;
      ListSelectionView listSelectionViewAllowanceAutopilot = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewAllowanceAutopilot == null) {
        break missingId;
      }

      id = R.id.listSelectionView_choreManagement;
      ListSelectionView listSelectionViewChoreManagement = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewChoreManagement == null) {
        break missingId;
      }

      id = R.id.listSelectionView_flexibleSpendControls;
      ListSelectionView listSelectionViewFlexibleSpendControls = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewFlexibleSpendControls == null) {
        break missingId;
      }

      id = R.id.textView_body;
      TextView textViewBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewBody == null) {
        break missingId;
      }

      id = R.id.textView_fee;
      TextView textViewFee = ViewBindings.findChildViewById(rootView, id);
      if (textViewFee == null) {
        break missingId;
      }

      id = R.id.textView_stillHaveAccessTo;
      TextView textViewStillHaveAccessTo = ViewBindings.findChildViewById(rootView, id);
      if (textViewStillHaveAccessTo == null) {
        break missingId;
      }

      // The search starts from this rootView, so an ID used in other layouts still resolves here
      // only to a view inside this tree.
      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all thirteen lookups succeed, so a root of the wrong
      // type fails with ClassCastException rather than the missing-ID exception.
      return new PlanFragmentBeforeYouGoBinding((ScrollView) rootView, buttonChangePlan,
          buttonNoThanks, cardViewFeatures, cardViewSwitchAndSave, imageViewStar, layoutDivider,
          listSelectionViewAllowanceAutopilot, listSelectionViewChoreManagement,
          listSelectionViewFlexibleSpendControls, textViewBody, textViewFee,
          textViewStillHaveAccessTo, textViewTitle);
    }
    // Reached only by a break, so id always names a lookup that returned null; its resource name
    // becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
