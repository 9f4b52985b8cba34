/*
 * Binds the learn-more bottom sheet layout, rooted in a ScrollView, to a close ImageView and four
 * TextViews. inflate() creates the views and bind() resolves each child by id in field order. A
 * binding is returned only when all five children exist.
 */
package me.greenlight.invest.databinding;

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

import me.greenlight.invest.R;

public final class InvestAutofundingLearnMoreFlyupBottomSheetBinding implements ViewBinding {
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

  private InvestAutofundingLearnMoreFlyupBottomSheetBinding(@NonNull ScrollView rootView,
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
  public static InvestAutofundingLearnMoreFlyupBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from XML are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestAutofundingLearnMoreFlyupBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with parent's layout parameters but not attached, then added manually
    // if requested. Passing attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.invest_autofunding_learn_more_flyup_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestAutofundingLearnMoreFlyupBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so the first null result breaks out with that
    // id and the later lookups are skipped. For example, if only
    // textView_autoFundingLearnMoreTitle is absent, the close image and description are found, the
    // third lookup fails, and the exception names that title view.
    missingId: {
      id = me.greenlight.invest.R.id.imageView_close;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = me.greenlight.invest.R.id.textView_autoFundingLearnMoreDescription;
      TextView textViewAutoFundingLearnMoreDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewAutoFundingLearnMoreDescription == null) {
        break missingId;
      }

      id = me.greenlight.invest.R.id.textView_autoFundingLearnMoreTitle;
      TextView textViewAutoFundingLearnMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAutoFundingLearnMoreTitle == null) {
        break missingId;
      }

      id = me.greenlight.invest.R.id.textView_autoFundingLearnMoreTitleExample;
      TextView textViewAutoFundingLearnMoreTitleExample = ViewBindings.findChildViewById(rootView, id);
      if (textViewAutoFundingLearnMoreTitleExample == null) {
        break missingId;
      }

      id = me.greenlight.invest.R.id.textView_autoFundingStep1Description;
      TextView textViewAutoFundingStep1Description = ViewBindings.findChildViewById(rootView, id);
      if (textViewAutoFundingStep1Description == null) {
        break missingId;
      }

      // The ScrollView cast happens only once all five children are found, so a root of another
      // ViewGroup type surfaces here as ClassCastException rather than as a missing-id error.
      return new InvestAutofundingLearnMoreFlyupBottomSheetBinding((ScrollView) rootView,
          imageViewClose, textViewAutoFundingLearnMoreDescription, textViewAutoFundingLearnMoreTitle,
          textViewAutoFundingLearnMoreTitleExample, textViewAutoFundingStep1Description);
    }

    // The message appends getResourceName(id), which gives the form package:id/entry; that call
    // itself throws Resources.NotFoundException if id has no resource.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
