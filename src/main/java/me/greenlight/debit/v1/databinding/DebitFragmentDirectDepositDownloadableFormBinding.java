/*
 * Binds the debit_fragment_direct_deposit_downloadable_form layout, rooted at a ScrollView, to a
 * download button, three step icons, three step titles and a nested binding for an included kid
 * title layout. inflate creates the layout and passes its root to bind. bind looks the ids up in a
 * fixed order and throws a NullPointerException naming the first missing one. The included layout
 * is found as a plain View and immediately wrapped by GlUiKidTitleViewBinding.bind, so its views
 * are reached through that nested binding rather than through fields of this class.
 */
package me.greenlight.debit.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.databinding.GlUiKidTitleViewBinding;

import me.greenlight.debit.v1.R;

public final class DebitFragmentDirectDepositDownloadableFormBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton buttonDownload;

  /**
   * The step fields run One, Three, Two, the same sorted order bind checks them in. With all three
   * icons missing, the error therefore names imageView_stepOneIcon.
   */
  @NonNull
  public final AppCompatImageView imageViewStepOneIcon;

  @NonNull
  public final AppCompatImageView imageViewStepThreeIcon;

  @NonNull
  public final AppCompatImageView imageViewStepTwoIcon;

  /**
   * Holds a binding, not a View, so the included layout's own views are reached through this
   * object.
   */
  @NonNull
  public final GlUiKidTitleViewBinding layoutKidTitleView;

  @NonNull
  public final AppCompatTextView textViewStepOneTitle;

  @NonNull
  public final AppCompatTextView textViewStepThreeTitle;

  @NonNull
  public final AppCompatTextView textViewStepTwoTitle;

  /**
   * Private, so only bind creates instances, and it does so after all eight lookups and the nested
   * bind have succeeded.
   */
  private DebitFragmentDirectDepositDownloadableFormBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton buttonDownload, @NonNull AppCompatImageView imageViewStepOneIcon,
      @NonNull AppCompatImageView imageViewStepThreeIcon,
      @NonNull AppCompatImageView imageViewStepTwoIcon,
      @NonNull GlUiKidTitleViewBinding layoutKidTitleView,
      @NonNull AppCompatTextView textViewStepOneTitle,
      @NonNull AppCompatTextView textViewStepThreeTitle,
      @NonNull AppCompatTextView textViewStepTwoTitle) {
    this.rootView = rootView;
    this.buttonDownload = buttonDownload;
    this.imageViewStepOneIcon = imageViewStepOneIcon;
    this.imageViewStepThreeIcon = imageViewStepThreeIcon;
    this.imageViewStepTwoIcon = imageViewStepTwoIcon;
    this.layoutKidTitleView = layoutKidTitleView;
    this.textViewStepOneTitle = textViewStepOneTitle;
    this.textViewStepThreeTitle = textViewStepThreeTitle;
    this.textViewStepTwoTitle = textViewStepTwoTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DebitFragmentDirectDepositDownloadableFormBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebitFragmentDirectDepositDownloadableFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for the root's layout params, while attachment is decided by the flag
    // below. A true flag with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.debit_fragment_direct_deposit_downloadable_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebitFragmentDirectDepositDownloadableFormBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.button_download;
      AppCompatButton buttonDownload = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownload == null) {
        break missingId;
      }

      id = R.id.imageView_stepOneIcon;
      AppCompatImageView imageViewStepOneIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStepOneIcon == null) {
        break missingId;
      }

      id = R.id.imageView_stepThreeIcon;
      AppCompatImageView imageViewStepThreeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStepThreeIcon == null) {
        break missingId;
      }

      id = R.id.imageView_stepTwoIcon;
      AppCompatImageView imageViewStepTwoIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStepTwoIcon == null) {
        break missingId;
      }

      id = R.id.layout_kidTitleView;
      // Looked up as a plain View because the nested binding class takes the included layout's
      // root and does its own lookups on it.
      View layoutKidTitleView = ViewBindings.findChildViewById(rootView, id);
      if (layoutKidTitleView == null) {
        break missingId;
      }
      // The nested bind runs at once, before the title lookups below. Anything it throws
      // propagates out of this method unchanged, and the remaining ids are left unchecked.
      GlUiKidTitleViewBinding binding_layoutKidTitleView = GlUiKidTitleViewBinding.bind(layoutKidTitleView);

      id = R.id.textView_stepOneTitle;
      AppCompatTextView textViewStepOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewStepOneTitle == null) {
        break missingId;
      }

      id = R.id.textView_stepThreeTitle;
      AppCompatTextView textViewStepThreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewStepThreeTitle == null) {
        break missingId;
      }

      id = R.id.textView_stepTwoTitle;
      AppCompatTextView textViewStepTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewStepTwoTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView. The nested binding is
      // passed in place of the raw included view.
      return new DebitFragmentDirectDepositDownloadableFormBinding((ScrollView) rootView,
          buttonDownload, imageViewStepOneIcon, imageViewStepThreeIcon, imageViewStepTwoIcon,
          binding_layoutKidTitleView, textViewStepOneTitle, textViewStepThreeTitle,
          textViewStepTwoTitle);
    }
    // id holds the id of the first lookup that failed. getResourceName expands it to a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
