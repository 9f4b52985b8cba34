/*
 * Binds the good faith violations info layout, whose root is a NestedScrollView, to typed fields.
 * The fields cover a button, a close image, four LinearLayout bullet rows, a ResizableTextView
 * title and five text views. inflate creates the tree and passes its root to bind. bind fetches
 * the twelve children by id in the order their fields are declared and builds the instance only
 * when every one was found; otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package me.greenlight.invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.invest.view.ResizableTextView;

import me.greenlight.invest.R;

/**
 * A view binding implementation for R.layout.invest_good_faith_violations_info.
 */
@SuppressWarnings("unused")
public final class InvestGoodFaithViolationsInfoBinding implements ViewBinding {

  /**
   * Top scroll container; getRoot returns it typed as NestedScrollView, so callers need no cast.
   */
  @NonNull private final NestedScrollView rootView;

  @NonNull public final AppCompatButton buttonOk;

  @NonNull public final AppCompatImageView imageViewClose;

  /**
   * The bullet rows are declared and looked up alphabetically (Four, One, Three, Two), not in
   * numeric order, so when several bullets are absent the error names bulletFour first.
   */
  @NonNull public final LinearLayout linearLayoutBulletFour;

  @NonNull public final LinearLayout linearLayoutBulletOne;

  @NonNull public final LinearLayout linearLayoutBulletThree;

  @NonNull public final LinearLayout linearLayoutBulletTwo;

  /**
   * Typed as ResizableTextView from com.drameza.ui.invest.view; the layout entry must be that
   * class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull public final ResizableTextView resizableTextViewTitle;

  @NonNull public final AppCompatTextView textViewExampleTitle;

  @NonNull public final AppCompatTextView textViewGoodFaithViolationDescription;

  @NonNull public final AppCompatTextView textViewMoreInfo;

  @NonNull public final AppCompatTextView textViewNotSettledDescription;

  @NonNull public final AppCompatTextView textViewWhatIsIt;

  private InvestGoodFaithViolationsInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton buttonOk, @NonNull AppCompatImageView imageViewClose,
      @NonNull LinearLayout linearLayoutBulletFour, @NonNull LinearLayout linearLayoutBulletOne,
      @NonNull LinearLayout linearLayoutBulletThree, @NonNull LinearLayout linearLayoutBulletTwo,
      @NonNull ResizableTextView resizableTextViewTitle,
      @NonNull AppCompatTextView textViewExampleTitle,
      @NonNull AppCompatTextView textViewGoodFaithViolationDescription,
      @NonNull AppCompatTextView textViewMoreInfo,
      @NonNull AppCompatTextView textViewNotSettledDescription,
      @NonNull AppCompatTextView textViewWhatIsIt) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.imageViewClose = imageViewClose;
    this.linearLayoutBulletFour = linearLayoutBulletFour;
    this.linearLayoutBulletOne = linearLayoutBulletOne;
    this.linearLayoutBulletThree = linearLayoutBulletThree;
    this.linearLayoutBulletTwo = linearLayoutBulletTwo;
    this.resizableTextViewTitle = resizableTextViewTitle;
    this.textViewExampleTitle = textViewExampleTitle;
    this.textViewGoodFaithViolationDescription = textViewGoodFaithViolationDescription;
    this.textViewMoreInfo = textViewMoreInfo;
    this.textViewNotSettledDescription = textViewNotSettledDescription;
    this.textViewWhatIsIt = textViewWhatIsIt;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestGoodFaithViolationsInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestGoodFaithViolationsInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, which bind casts to
    // NestedScrollView; passing the parent still lets the root's layout params be set.
    View root = inflater.inflate(R.layout.invest_good_faith_violations_info, parent, false);
    if (attachToParent) {
      // Manual attach; parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestGoodFaithViolationsInfoBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here with id left on the failed view, which becomes the reported
    // name.
    missingId: {
      id = R.id.button_ok;
      AppCompatButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.imageView_close;
      AppCompatImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.linearLayout_bulletFour;
      LinearLayout linearLayoutBulletFour = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBulletFour == null) {
        break missingId;
      }

      id = R.id.linearLayout_bulletOne;
      LinearLayout linearLayoutBulletOne = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBulletOne == null) {
        break missingId;
      }

      id = R.id.linearLayout_bulletThree;
      LinearLayout linearLayoutBulletThree = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBulletThree == null) {
        break missingId;
      }

      id = R.id.linearLayout_bulletTwo;
      LinearLayout linearLayoutBulletTwo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBulletTwo == null) {
        break missingId;
      }

      id = R.id.resizableTextView_title;
      ResizableTextView resizableTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (resizableTextViewTitle == null) {
        break missingId;
      }

      id = R.id.textView_exampleTitle;
      AppCompatTextView textViewExampleTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewExampleTitle == null) {
        break missingId;
      }

      id = R.id.textView_goodFaithViolationDescription;
      AppCompatTextView textViewGoodFaithViolationDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewGoodFaithViolationDescription == null) {
        break missingId;
      }

      id = R.id.textView_moreInfo;
      AppCompatTextView textViewMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewMoreInfo == null) {
        break missingId;
      }

      id = R.id.textView_notSettledDescription;
      AppCompatTextView textViewNotSettledDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotSettledDescription == null) {
        break missingId;
      }

      id = R.id.textView_whatIsIt;
      AppCompatTextView textViewWhatIsIt = ViewBindings.findChildViewById(rootView, id);
      if (textViewWhatIsIt == null) {
        break missingId;
      }

      // Only here is the root's type checked, after all twelve lookups; a root that is not a
      // NestedScrollView throws ClassCastException.
      return new InvestGoodFaithViolationsInfoBinding((NestedScrollView) rootView, buttonOk,
          imageViewClose, linearLayoutBulletFour, linearLayoutBulletOne, linearLayoutBulletThree,
          linearLayoutBulletTwo, resizableTextViewTitle, textViewExampleTitle,
          textViewGoodFaithViolationDescription, textViewMoreInfo, textViewNotSettledDescription,
          textViewWhatIsIt);
    }
    // getResourceName gives the package-qualified entry, so a missing textView_moreInfo yields a
    // name ending in id/textView_moreInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
