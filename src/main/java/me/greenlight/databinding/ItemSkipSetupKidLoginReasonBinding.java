package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import me.greenlight.R;

/**
 * {@link ViewBinding} class for inflating and binding the layout {@code item_skip_setup_kid_login_reason.xml}.
 * This class provides direct access to the views in the layout and simplifies UI interactions
 * by eliminating the need for `findViewById` calls.
 * <p>
 * This binding class follows Android's View Binding approach, offering compile-time safety
 * and improved readability compared to traditional view referencing.
 * </p>
 *
 * <p>
 * Usage:
 * <pre>
 * ItemSkipSetupKidLoginReasonBinding binding = ItemSkipSetupKidLoginReasonBinding.inflate(layoutInflater);
 * View view = binding.getRoot();
 * binding.textViewReason.setText("Some reason");
 * </pre>
 * </p>
 *
 * <p>
 * The layout associated with this binding contains a single {@link AppCompatTextView}.
 * </p>
 *
 * @see ViewBinding
 * @see AppCompatTextView
 */
public final class ItemSkipSetupKidLoginReasonBinding implements ViewBinding {
  /**
   * The root and textViewReason are the same object, since the layout consists of that one view.
   */
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView textViewReason;

  private ItemSkipSetupKidLoginReasonBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView textViewReason) {
    this.rootView = rootView;
    this.textViewReason = textViewReason;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkipSetupKidLoginReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkipSetupKidLoginReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the text view itself, which bind casts directly.
    View root = inflater.inflate(R.layout.item_skip_setup_kid_login_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkipSetupKidLoginReasonBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail first, so a null root is rejected explicitly with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search happens: the root view is the reason text. A root of any other class fails this
    // cast with a ClassCastException.
    AppCompatTextView textViewReason = (AppCompatTextView) rootView;

    return new ItemSkipSetupKidLoginReasonBinding((AppCompatTextView) rootView, textViewReason);
  }
}
