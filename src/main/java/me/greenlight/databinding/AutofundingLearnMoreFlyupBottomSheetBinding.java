/*
 * Binds the autofunding_learn_more_flyup_bottom_sheet layout, whose root is a ScrollView, to a
 * close icon and four text views held in final fields. inflate builds the view tree and calls
 * bind. bind searches for each of the five views in turn and either returns a complete binding or
 * throws naming the first absent id. Callers reach the scroll root only through getRoot.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.R;

public final class AutofundingLearnMoreFlyupBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final TextView textViewAutoFundingLearnMoreDescription;

  @NonNull
  public final TextView textViewAutoFundingLearnMoreTitle;

  @NonNull
  public final TextView textViewAutoFundingLearnMoreTitleExample;

  @NonNull
  public final TextView textViewAutoFundingStep1Description;

  /**
   * The constructor is private and only bind calls it, after every lookup has returned non-null,
   * so the fields need no null checks.
   */
  private AutofundingLearnMoreFlyupBottomSheetBinding(@NonNull ScrollView rootView,
      @NonNull ImageView imageViewClose,
      @NonNull TextView textViewAutoFundingLearnMoreDescription,
      @NonNull TextView textViewAutoFundingLearnMoreTitle,
      @NonNull TextView textViewAutoFundingLearnMoreTitleExample,
      @NonNull TextView textViewAutoFundingStep1Description) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.textViewAutoFundingLearnMoreDescription = textViewAutoFundingLearnMoreDescription;
    this.textViewAutoFundingLearnMoreTitle = textViewAutoFundingLearnMoreTitle;
    this.textViewAutoFundingLearnMoreTitleExample = textViewAutoFundingLearnMoreTitleExample;
    this.textViewAutoFundingStep1Description = textViewAutoFundingStep1Description;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AutofundingLearnMoreFlyupBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutofundingLearnMoreFlyupBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the check below does that instead, and it requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.autofunding_learn_more_flyup_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutofundingLearnMoreFlyupBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // The close icon is looked up first, then the description, title, title example and step text.
    // If several are absent, the message names only the first in this order.
    missingId: {
      id = R.id.imageView_close;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.textView_autoFundingLearnMoreDescription;
      TextView textViewAutoFundingLearnMoreDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewAutoFundingLearnMoreDescription == null) {
        break missingId;
      }

      id = R.id.textView_autoFundingLearnMoreTitle;
      TextView textViewAutoFundingLearnMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAutoFundingLearnMoreTitle == null) {
        break missingId;
      }

      id = R.id.textView_autoFundingLearnMoreTitleExample;
      TextView textViewAutoFundingLearnMoreTitleExample = ViewBindings.findChildViewById(rootView, id);
      if (textViewAutoFundingLearnMoreTitleExample == null) {
        break missingId;
      }

      id = R.id.textView_autoFundingStep1Description;
      TextView textViewAutoFundingStep1Description = ViewBindings.findChildViewById(rootView, id);
      if (textViewAutoFundingStep1Description == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, after all five lookups. A root of another type
      // therefore fails with ClassCastException instead of the missing-view exception.
      return new AutofundingLearnMoreFlyupBottomSheetBinding((ScrollView) rootView, imageViewClose,
          textViewAutoFundingLearnMoreDescription, textViewAutoFundingLearnMoreTitle,
          textViewAutoFundingLearnMoreTitleExample, textViewAutoFundingStep1Description);
    }
    // id still holds the value set just before the failing lookup, so the message carries that
    // view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
