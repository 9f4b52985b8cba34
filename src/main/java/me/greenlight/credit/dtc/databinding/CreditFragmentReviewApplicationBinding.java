/*
 * Gives typed access to the credit_fragment_review_application layout, whose root must be a
 * ConstraintLayout. Both inflate overloads end in bind, which resolves seven child ids in a fixed
 * order. It constructs the object only when all seven are present, and otherwise throws with the
 * name of the first missing id. Alongside the AppCompat widgets, the layout must supply a CardView
 * and a WarningBanner under their ids.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.banner.WarningBanner;

import me.greenlight.credit.dtc.R;

public final class CreditFragmentReviewApplicationBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with its ConstraintLayout type intact.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from appCompatTextView_creditReviewApplication_disclaimer. Field names join the id's
   * segments in camel case.
   */
  @NonNull
  public final AppCompatTextView appCompatTextViewCreditReviewApplicationDisclaimer;

  @NonNull
  public final AppCompatButton buttonCreditReviewApplicationSubmit;

  /**
   * Must be a CardView in the layout. The submit button sits under its own separate id,
   * button_creditReviewApplication_submit.
   */
  @NonNull
  public final CardView cardViewCreditReviewApplicationSubmit;

  @NonNull
  public final AppCompatImageView imageViewCreditReviewApplicationImage;

  @NonNull
  public final AppCompatTextView textViewCreditReviewApplicationHeader;

  @NonNull
  public final AppCompatTextView textViewCreditReviewApplicationSubheader;

  /**
   * Typed as the imported WarningBanner class, so the view under
   * warningBanner_creditReviewApplication_failedToLoad must be that class or a subclass.
   */
  @NonNull
  public final WarningBanner warningBannerCreditReviewApplicationFailedToLoad;

  /**
   * Private. bind is the only caller and passes views it has already checked for null.
   */
  private CreditFragmentReviewApplicationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextViewCreditReviewApplicationDisclaimer,
      @NonNull AppCompatButton buttonCreditReviewApplicationSubmit,
      @NonNull CardView cardViewCreditReviewApplicationSubmit,
      @NonNull AppCompatImageView imageViewCreditReviewApplicationImage,
      @NonNull AppCompatTextView textViewCreditReviewApplicationHeader,
      @NonNull AppCompatTextView textViewCreditReviewApplicationSubheader,
      @NonNull WarningBanner warningBannerCreditReviewApplicationFailedToLoad) {
    this.rootView = rootView;
    this.appCompatTextViewCreditReviewApplicationDisclaimer = appCompatTextViewCreditReviewApplicationDisclaimer;
    this.buttonCreditReviewApplicationSubmit = buttonCreditReviewApplicationSubmit;
    this.cardViewCreditReviewApplicationSubmit = cardViewCreditReviewApplicationSubmit;
    this.imageViewCreditReviewApplicationImage = imageViewCreditReviewApplicationImage;
    this.textViewCreditReviewApplicationHeader = textViewCreditReviewApplicationHeader;
    this.textViewCreditReviewApplicationSubheader = textViewCreditReviewApplicationSubheader;
    this.warningBannerCreditReviewApplicationFailedToLoad = warningBannerCreditReviewApplicationFailedToLoad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditFragmentReviewApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditFragmentReviewApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the returned view is the layout root. A non-null parent
    // only contributes layout params here.
    View root = inflater.inflate(R.layout.credit_fragment_review_application, parent, false);
    if (attachToParent) {
      // Expects parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditFragmentReviewApplicationBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the error path after the block can name it.
    int id;
    // A break exits this block past the return, so control reaches the throw only when some lookup
    // came back null.
    missingId: {
      id = R.id.appCompatTextView_creditReviewApplication_disclaimer;
      AppCompatTextView appCompatTextViewCreditReviewApplicationDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewCreditReviewApplicationDisclaimer == null) {
        break missingId;
      }

      id = R.id.button_creditReviewApplication_submit;
      AppCompatButton buttonCreditReviewApplicationSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreditReviewApplicationSubmit == null) {
        break missingId;
      }

      id = R.id.cardView_creditReviewApplication_submit;
      CardView cardViewCreditReviewApplicationSubmit = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCreditReviewApplicationSubmit == null) {
        break missingId;
      }

      id = R.id.imageView_creditReviewApplication_image;
      AppCompatImageView imageViewCreditReviewApplicationImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCreditReviewApplicationImage == null) {
        break missingId;
      }

      id = R.id.textView_creditReviewApplication_header;
      AppCompatTextView textViewCreditReviewApplicationHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditReviewApplicationHeader == null) {
        break missingId;
      }

      id = R.id.textView_creditReviewApplication_subheader;
      AppCompatTextView textViewCreditReviewApplicationSubheader = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditReviewApplicationSubheader == null) {
        break missingId;
      }

      // Last of the seven lookups. Only after it succeeds is the object built.
      id = R.id.warningBanner_creditReviewApplication_failedToLoad;
      WarningBanner warningBannerCreditReviewApplicationFailedToLoad = ViewBindings.findChildViewById(rootView, id);
      if (warningBannerCreditReviewApplicationFailedToLoad == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails with ClassCastException if the inflated root is some
      // other view type.
      return new CreditFragmentReviewApplicationBinding((ConstraintLayout) rootView,
          appCompatTextViewCreditReviewApplicationDisclaimer, buttonCreditReviewApplicationSubmit,
          cardViewCreditReviewApplicationSubmit, imageViewCreditReviewApplicationImage,
          textViewCreditReviewApplicationHeader, textViewCreditReviewApplicationSubheader,
          warningBannerCreditReviewApplicationFailedToLoad);
    }
    // getResourceName yields the full package:type/entry name of the id recorded before the break.
    String missingId = rootView.getResources().getResourceName(id);
    // If, say, the card view is absent, the message names cardView_creditReviewApplication_submit
    // and the four later lookups are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
