/*
 * Connects the fly-up landing layout to typed references to its two buttons, header image and two
 * text views. inflate loads the layout without attaching it, can add it to a parent, and always
 * ends in bind. bind resolves the five children in a fixed order and builds the binding only when
 * every one is present. Otherwise it throws NullPointerException naming the first missing id.
 */
package me.greenlight.contactlesscardupgrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import me.greenlight.contactlesscardupgrade.R;

/**
 * Callers reach the views through the public final fields and the root through getRoot. All are
 * non-null for any instance, since bind checks each before constructing.
 */
public final class ContactlessCardUpgradeFlyUpLandingBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout only after all child lookups succeed, so a root of
   * another type fails last.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonNoThanks;

  @NonNull
  public final AppCompatButton buttonOrder;

  @NonNull
  public final ShapeableImageView imageViewHeader;

  @NonNull
  public final AppCompatTextView textViewSubtitle;

  @NonNull
  public final AppCompatTextView textViewTitle;

  private ContactlessCardUpgradeFlyUpLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonNoThanks, @NonNull AppCompatButton buttonOrder,
      @NonNull ShapeableImageView imageViewHeader, @NonNull AppCompatTextView textViewSubtitle,
      @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonNoThanks = buttonNoThanks;
    this.buttonOrder = buttonOrder;
    this.imageViewHeader = imageViewHeader;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactlessCardUpgradeFlyUpLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment, so the root gets no LayoutParams from a container
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactlessCardUpgradeFlyUpLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root. Passing the parent still lets
    // the root's layout_ attributes become LayoutParams.
    View root = inflater.inflate(R.layout.contactless_card_upgrade_fly_up_landing, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactlessCardUpgradeFlyUpLandingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // id always holds the lookup in progress. A break therefore reports the first absent view,
      // taken in the order written here.
      id = R.id.button_no_thanks;
      AppCompatButton buttonNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (buttonNoThanks == null) {
        break missingId;
      }

      id = R.id.button_order;
      AppCompatButton buttonOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonOrder == null) {
        break missingId;
      }

      // Needs a ShapeableImageView, or a subclass of it, under this id. A plain ImageView with the
      // same id throws ClassCastException at this assignment.
      id = R.id.imageView_header;
      ShapeableImageView imageViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeader == null) {
        break missingId;
      }

      // Id constants share one namespace across layouts, and this id appears in other bindings
      // too. Because the search stays beneath rootView, views in other layouts don't interfere.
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

      // Only reached after all five views were found.
      return new ContactlessCardUpgradeFlyUpLandingBinding((ConstraintLayout) rootView,
          buttonNoThanks, buttonOrder, imageViewHeader, textViewSubtitle, textViewTitle);
    }
    // Only reached by break. The numeric id becomes its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
