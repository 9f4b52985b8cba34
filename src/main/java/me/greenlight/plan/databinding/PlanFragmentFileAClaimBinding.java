/*
 * Wraps the plan_fragment_file_a_claim layout so callers reach its views through typed final
 * fields instead of repeated id lookups. Both inflate overloads build the view tree from the
 * layout resource and pass its root to bind. bind finds each required child by id, binds the one
 * included title layout through its own binding class, and hands everything to the private
 * constructor. A binding exists only when every listed view was found; the first absent id stops
 * bind with a NullPointerException naming that id. The root must be a ScrollView, since bind casts
 * to it.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.databinding.ParentTitleViewBinding;

import me.greenlight.plan.R;

/**
 * Holds only references set once in the constructor, so an instance stays tied to the one view
 * tree it was built from; inflating again gives a new instance over new views.
 */
public final class PlanFragmentFileAClaimBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same object passed to bind, cast to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cardViewFileClaimCard;

  @NonNull
  public final ConstraintLayout constraintLayoutFileClaim;

  @NonNull
  public final ImageView imageViewInfo;

  @NonNull
  public final ImageView imageViewMessageIcon;

  @NonNull
  public final ImageView imageViewResearchIcon;

  @NonNull
  public final ImageView imageViewResearchIcon2;

  /**
   * A nested binding rather than a view: its root is the view found under layout_parentTitleView,
   * and the children of that included layout are reached through it.
   */
  @NonNull
  public final ParentTitleViewBinding layoutParentTitleView;

  @NonNull
  public final RecyclerView recyclerViewCoveredPhones;

  @NonNull
  public final RecyclerView recyclerViewPurchaseProtection;

  @NonNull
  public final TextView textViewBenefitsGuide;

  @NonNull
  public final TextView textViewBenefitsGuide2;

  @NonNull
  public final TextView textViewCall;

  @NonNull
  public final TextView textViewCall2;

  @NonNull
  public final TextView textViewClaimCenterTitle;

  @NonNull
  public final TextView textViewCoveredDevicesSubtitle;

  @NonNull
  public final TextView textViewCoveredDevicesTitle;

  @NonNull
  public final TextView textViewFileAClaimTitle;

  @NonNull
  public final TextView textViewNoCoveredDevices;

  @NonNull
  public final TextView textViewNoProtectedCards;

  @NonNull
  public final TextView textViewPurchaseProtectionNewYork;

  @NonNull
  public final TextView textViewPurchaseProtectionTitle;

  @NonNull
  public final TextView textViewResearchDescription;

  @NonNull
  public final TextView textViewResearchDescription2;

  @NonNull
  public final TextView textViewResearchTitle;

  @NonNull
  public final TextView textViewResearchTitle2;

  private PlanFragmentFileAClaimBinding(@NonNull ScrollView rootView,
      @NonNull CardView cardViewFileClaimCard, @NonNull ConstraintLayout constraintLayoutFileClaim,
      @NonNull ImageView imageViewInfo, @NonNull ImageView imageViewMessageIcon,
      @NonNull ImageView imageViewResearchIcon, @NonNull ImageView imageViewResearchIcon2,
      @NonNull ParentTitleViewBinding layoutParentTitleView,
      @NonNull RecyclerView recyclerViewCoveredPhones,
      @NonNull RecyclerView recyclerViewPurchaseProtection, @NonNull TextView textViewBenefitsGuide,
      @NonNull TextView textViewBenefitsGuide2, @NonNull TextView textViewCall,
      @NonNull TextView textViewCall2, @NonNull TextView textViewClaimCenterTitle,
      @NonNull TextView textViewCoveredDevicesSubtitle,
      @NonNull TextView textViewCoveredDevicesTitle, @NonNull TextView textViewFileAClaimTitle,
      @NonNull TextView textViewNoCoveredDevices, @NonNull TextView textViewNoProtectedCards,
      @NonNull TextView textViewPurchaseProtectionNewYork,
      @NonNull TextView textViewPurchaseProtectionTitle,
      @NonNull TextView textViewResearchDescription, @NonNull TextView textViewResearchDescription2,
      @NonNull TextView textViewResearchTitle, @NonNull TextView textViewResearchTitle2) {
    this.rootView = rootView;
    this.cardViewFileClaimCard = cardViewFileClaimCard;
    this.constraintLayoutFileClaim = constraintLayoutFileClaim;
    this.imageViewInfo = imageViewInfo;
    this.imageViewMessageIcon = imageViewMessageIcon;
    this.imageViewResearchIcon = imageViewResearchIcon;
    this.imageViewResearchIcon2 = imageViewResearchIcon2;
    this.layoutParentTitleView = layoutParentTitleView;
    this.recyclerViewCoveredPhones = recyclerViewCoveredPhones;
    this.recyclerViewPurchaseProtection = recyclerViewPurchaseProtection;
    this.textViewBenefitsGuide = textViewBenefitsGuide;
    this.textViewBenefitsGuide2 = textViewBenefitsGuide2;
    this.textViewCall = textViewCall;
    this.textViewCall2 = textViewCall2;
    this.textViewClaimCenterTitle = textViewClaimCenterTitle;
    this.textViewCoveredDevicesSubtitle = textViewCoveredDevicesSubtitle;
    this.textViewCoveredDevicesTitle = textViewCoveredDevicesTitle;
    this.textViewFileAClaimTitle = textViewFileAClaimTitle;
    this.textViewNoCoveredDevices = textViewNoCoveredDevices;
    this.textViewNoProtectedCards = textViewNoProtectedCards;
    this.textViewPurchaseProtectionNewYork = textViewPurchaseProtectionNewYork;
    this.textViewPurchaseProtectionTitle = textViewPurchaseProtectionTitle;
    this.textViewResearchDescription = textViewResearchDescription;
    this.textViewResearchDescription2 = textViewResearchDescription2;
    this.textViewResearchTitle = textViewResearchTitle;
    this.textViewResearchTitle2 = textViewResearchTitle2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanFragmentFileAClaimBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root's layout attributes are not resolved against
    // any parent; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanFragmentFileAClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true: with
    // attachToRoot true it would return the parent instead of the inflated view, and bind would
    // then search and cast the wrong view. Passing parent still lets the root's layout attributes
    // be resolved against it.
    View root = inflater.inflate(R.layout.plan_fragment_file_a_claim, parent, false);
    // Attaching is done by hand here, so parent must be non-null whenever attachToParent is true,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a required view is missing the exception is thrown
    // while the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout; each lookup goes through
   * ViewBindings.findChildViewById, which searches below rootView, and the outcome is either a
   * fully filled binding or an exception.
   */
  @NonNull
  public static PlanFragmentFileAClaimBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    // The lookup order sets which id is reported: if both imageView_info and textView_call were
    // missing, the message would name imageView_info, since it is checked first, and textView_call
    // would never be looked up.
    missingId: {
      id = R.id.cardView_fileClaimCard;
      CardView cardViewFileClaimCard = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFileClaimCard == null) {
        break missingId;
      }

      id = R.id.constraintLayout_fileClaim;
      ConstraintLayout constraintLayoutFileClaim = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutFileClaim == null) {
        break missingId;
      }

      id = R.id.imageView_info;
      ImageView imageViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInfo == null) {
        break missingId;
      }

      id = R.id.imageView_messageIcon;
      ImageView imageViewMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMessageIcon == null) {
        break missingId;
      }

      id = R.id.imageView_researchIcon;
      ImageView imageViewResearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewResearchIcon == null) {
        break missingId;
      }

      id = R.id.imageView_researchIcon2;
      ImageView imageViewResearchIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewResearchIcon2 == null) {
        break missingId;
      }

      id = R.id.layout_parentTitleView;
      // Looked up as a plain View, because the inner structure of the included layout is known
      // only to its own binding class.
      View layoutParentTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutParentTitleView == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; an exception
      // raised inside it propagates directly instead of going through the message built at the end
      // of this method.
      ParentTitleViewBinding binding_layoutParentTitleView = ParentTitleViewBinding.bind(layoutParentTitleView);

      id = R.id.recyclerView_coveredPhones;
      RecyclerView recyclerViewCoveredPhones = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCoveredPhones == null) {
        break missingId;
      }

      id = R.id.recyclerView_purchaseProtection;
      RecyclerView recyclerViewPurchaseProtection = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPurchaseProtection == null) {
        break missingId;
      }

      id = R.id.textView_benefitsGuide;
      TextView textViewBenefitsGuide = ViewBindings.findChildViewById(rootView, id);
      if (textViewBenefitsGuide == null) {
        break missingId;
      }

      id = R.id.textView_benefitsGuide2;
      TextView textViewBenefitsGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewBenefitsGuide2 == null) {
        break missingId;
      }

      id = R.id.textView_call;
      TextView textViewCall = ViewBindings.findChildViewById(rootView, id);
      if (textViewCall == null) {
        break missingId;
      }

      id = R.id.textView_call2;
      TextView textViewCall2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewCall2 == null) {
        break missingId;
      }

      id = R.id.textView_claimCenterTitle;
      TextView textViewClaimCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewClaimCenterTitle == null) {
        break missingId;
      }

      id = R.id.textView_coveredDevicesSubtitle;
      TextView textViewCoveredDevicesSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCoveredDevicesSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_coveredDevicesTitle;
      TextView textViewCoveredDevicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCoveredDevicesTitle == null) {
        break missingId;
      }

      id = R.id.textView_fileAClaimTitle;
      TextView textViewFileAClaimTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFileAClaimTitle == null) {
        break missingId;
      }

      id = R.id.textView_noCoveredDevices;
      TextView textViewNoCoveredDevices = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoCoveredDevices == null) {
        break missingId;
      }

      id = R.id.textView_noProtectedCards;
      TextView textViewNoProtectedCards = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoProtectedCards == null) {
        break missingId;
      }

      id = R.id.textView_purchaseProtectionNewYork;
      TextView textViewPurchaseProtectionNewYork = ViewBindings.findChildViewById(rootView, id);
      if (textViewPurchaseProtectionNewYork == null) {
        break missingId;
      }

      id = R.id.textView_purchaseProtectionTitle;
      TextView textViewPurchaseProtectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPurchaseProtectionTitle == null) {
        break missingId;
      }

      id = R.id.textView_researchDescription;
      TextView textViewResearchDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewResearchDescription == null) {
        break missingId;
      }

      id = R.id.textView_researchDescription2;
      TextView textViewResearchDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewResearchDescription2 == null) {
        break missingId;
      }

      id = R.id.textView_researchTitle;
      TextView textViewResearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewResearchTitle == null) {
        break missingId;
      }

      id = R.id.textView_researchTitle2;
      TextView textViewResearchTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewResearchTitle2 == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument is non-null. The cast throws
      // ClassCastException if the given root is not a ScrollView, for example when bind is handed
      // a view from another layout that happens to contain these ids.
      return new PlanFragmentFileAClaimBinding((ScrollView) rootView, cardViewFileClaimCard,
          constraintLayoutFileClaim, imageViewInfo, imageViewMessageIcon, imageViewResearchIcon,
          imageViewResearchIcon2, binding_layoutParentTitleView, recyclerViewCoveredPhones,
          recyclerViewPurchaseProtection, textViewBenefitsGuide, textViewBenefitsGuide2,
          textViewCall, textViewCall2, textViewClaimCenterTitle, textViewCoveredDevicesSubtitle,
          textViewCoveredDevicesTitle, textViewFileAClaimTitle, textViewNoCoveredDevices,
          textViewNoProtectedCards, textViewPurchaseProtectionNewYork,
          textViewPurchaseProtectionTitle, textViewResearchDescription, textViewResearchDescription2,
          textViewResearchTitle, textViewResearchTitle2);
    }
    // Turns the numeric id of the first missing view into its resource name, in package:type/entry
    // form, so the message names the absent child rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object; id
    // still holds the value assigned just before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
