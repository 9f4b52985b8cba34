/*
 * Inflates the credit_bottom_sheet_success layout and binds four of its child views (a footer
 * AppCompatButton, an ImageView and two TextViews) to public final fields, with the root exposed
 * as a ConstraintLayout via getRoot(). Both inflate overloads end in bind(). bind() looks the
 * views up in a fixed order and either builds the binding through the private constructor or
 * throws, naming the first missing ID.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.credit.dtc.R;

public final class CreditBottomSheetSuccessBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatButton buttonFooter;

  public final ImageView imageViewCheck;

  public final TextView textViewDescription;

  public final TextView textViewTitle;

  /**
   * Private, so an instance exists only after bind() has found every view.
   */
  private CreditBottomSheetSuccessBinding(ConstraintLayout rootView,
      AppCompatButton buttonFooter, ImageView imageViewCheck,
      TextView textViewDescription, TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonFooter = buttonFooter;
    this.imageViewCheck = imageViewCheck;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CreditBottomSheetSuccessBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  public static CreditBottomSheetSuccessBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view separately lets parent supply layout
    // params while attachToParent alone decides attachment; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.credit_bottom_sheet_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CreditBottomSheetSuccessBinding bind(View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.button_footer;
      AppCompatButton buttonFooter = ViewBindings.findChildViewById(rootView, id);
      if (buttonFooter == null) {
        break missingId;
      }

      id = R.id.imageView_check;
      ImageView imageViewCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheck == null) {
        break missingId;
      }

      id = R.id.textView_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CreditBottomSheetSuccessBinding((ConstraintLayout) rootView, buttonFooter,
          imageViewCheck, textViewDescription, textViewTitle);
    }
    // Example: if button_footer is found but imageView_check is not, id still holds
    // R.id.imageView_check, so the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
