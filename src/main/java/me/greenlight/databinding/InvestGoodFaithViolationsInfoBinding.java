/*
 * Gives typed access to the views of the invest_good_faith_violations_info layout: the close icon,
 * the OK button, the title, the descriptive text views and four bullet rows. Both inflate
 * overloads create the tree and pass its root to bind, which finds the twelve required children in
 * a fixed order. bind returns a binding only when every lookup succeeds; otherwise it throws,
 * naming the first ID it could not find. All references are final and set in the private
 * constructor, so a binding always matches the tree it was built from.
 */
package me.greenlight.databinding;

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

import com.drameza.ui.view.ResizableTextView;

import me.greenlight.R;

public final class InvestGoodFaithViolationsInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton buttonOk;

  @NonNull
  public final AppCompatImageView imageViewClose;

  /**
   * The four bullet rows are bound as plain LinearLayouts. bind treats each one as required, so a
   * layout without any of them makes every bind call fail.
   */
  @NonNull
  public final LinearLayout linearLayoutBulletFour;

  @NonNull
  public final LinearLayout linearLayoutBulletOne;

  @NonNull
  public final LinearLayout linearLayoutBulletThree;

  @NonNull
  public final LinearLayout linearLayoutBulletTwo;

  /**
   * findChildViewById is generic, so the assignment inserts a cast to ResizableTextView. A view
   * with this ID but of another class throws ClassCastException rather than producing the
   * missing-view error.
   */
  @NonNull
  public final ResizableTextView resizableTextViewTitle;

  @NonNull
  public final AppCompatTextView textViewExampleTitle;

  @NonNull
  public final AppCompatTextView textViewGoodFaithViolationDescription;

  @NonNull
  public final AppCompatTextView textViewMoreInfo;

  @NonNull
  public final AppCompatTextView textViewNotSettledDescription;

  @NonNull
  public final AppCompatTextView textViewWhatIsIt;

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
  public static InvestGoodFaithViolationsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to take layout params from. The caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestGoodFaithViolationsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens in the explicit addView that follows, so the root is added at most once.
    View root = inflater.inflate(R.layout.invest_good_faith_violations_info, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null, otherwise this
      // call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestGoodFaithViolationsInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so when a break leaves the block it still holds the ID
    // whose lookup returned null.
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

      // Reached only after all twelve lookups found their views. The cast requires the inflated
      // root to be a NestedScrollView.
      return new InvestGoodFaithViolationsInfoBinding((NestedScrollView) rootView, buttonOk,
          imageViewClose, linearLayoutBulletFour, linearLayoutBulletOne, linearLayoutBulletThree,
          linearLayoutBulletTwo, resizableTextViewTitle, textViewExampleTitle,
          textViewGoodFaithViolationDescription, textViewMoreInfo, textViewNotSettledDescription,
          textViewWhatIsIt);
    }
    // The message carries the resource name rather than the raw integer. For example, if both
    // textView_moreInfo and textView_whatIsIt are absent, only textView_moreInfo is reported,
    // since checks stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
