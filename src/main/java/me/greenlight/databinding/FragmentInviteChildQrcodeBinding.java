/*
 * Gives typed access to the views of the fragment_invite_child_qrcode layout. An inflate overload
 * builds the tree and passes it to bind. bind finds each of six children by ID in order, failing
 * on the first one absent, and hands them with the ConstraintLayout root to the private
 * constructor.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import me.greenlight.R;

public final class FragmentInviteChildQrcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonInviteChildQrCodeShare;

  /**
   * Holds only the image view; this class never sets its image, so the code picture has to be
   * supplied by the caller.
   */
  @NonNull
  public final AppCompatImageView imageViewInviteChildQrCodeQrcode;

  @NonNull
  public final AppCompatImageView imageViewNavigateBack;

  @NonNull
  public final AppCompatTextView textViewInviteChildQrCodeDescription;

  @NonNull
  public final AppCompatTextView textViewInviteChildQrCodeSubtitle;

  @NonNull
  public final AppCompatTextView textViewInviteChildQrCodeTitle;

  /**
   * Private, so every instance comes from bind after all six views were found non-null.
   */
  private FragmentInviteChildQrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonInviteChildQrCodeShare,
      @NonNull AppCompatImageView imageViewInviteChildQrCodeQrcode,
      @NonNull AppCompatImageView imageViewNavigateBack,
      @NonNull AppCompatTextView textViewInviteChildQrCodeDescription,
      @NonNull AppCompatTextView textViewInviteChildQrCodeSubtitle,
      @NonNull AppCompatTextView textViewInviteChildQrCodeTitle) {
    this.rootView = rootView;
    this.buttonInviteChildQrCodeShare = buttonInviteChildQrCodeShare;
    this.imageViewInviteChildQrCodeQrcode = imageViewInviteChildQrCodeQrcode;
    this.imageViewNavigateBack = imageViewNavigateBack;
    this.textViewInviteChildQrCodeDescription = textViewInviteChildQrCodeDescription;
    this.textViewInviteChildQrCodeSubtitle = textViewInviteChildQrCodeSubtitle;
    this.textViewInviteChildQrCodeTitle = textViewInviteChildQrCodeTitle;
  }

  /**
   * Returns the root typed as ConstraintLayout, so no cast is needed for constraint-specific
   * calls.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteChildQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteChildQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The parent only shapes the root's layout params, and bind
    // receives the layout root rather than the parent an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_invite_child_qrcode, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteChildQrcodeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the missing view. Example: a tree lacking
    // only the subtitle stops at textView_inviteChildQrCode_subtitle, and that ID is reported.
    missingId: {
      id = R.id.button_inviteChildQrCode_share;
      // The result is cast to MaterialButton; a view of another class with this ID throws
      // ClassCastException instead of reaching the missing-view path.
      MaterialButton buttonInviteChildQrCodeShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonInviteChildQrCodeShare == null) {
        break missingId;
      }

      id = R.id.imageView_inviteChildQrCode_qrcode;
      AppCompatImageView imageViewInviteChildQrCodeQrcode = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInviteChildQrCodeQrcode == null) {
        break missingId;
      }

      id = R.id.imageView_navigateBack;
      AppCompatImageView imageViewNavigateBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNavigateBack == null) {
        break missingId;
      }

      id = R.id.textView_inviteChildQrCode_description;
      AppCompatTextView textViewInviteChildQrCodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewInviteChildQrCodeDescription == null) {
        break missingId;
      }

      id = R.id.textView_inviteChildQrCode_subtitle;
      AppCompatTextView textViewInviteChildQrCodeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewInviteChildQrCodeSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_inviteChildQrCode_title;
      AppCompatTextView textViewInviteChildQrCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewInviteChildQrCodeTitle == null) {
        break missingId;
      }

      // The unchecked cast fails with ClassCastException if the root is not a ConstraintLayout,
      // even after all lookups succeed.
      return new FragmentInviteChildQrcodeBinding((ConstraintLayout) rootView,
          buttonInviteChildQrCodeShare, imageViewInviteChildQrCodeQrcode, imageViewNavigateBack,
          textViewInviteChildQrCodeDescription, textViewInviteChildQrCodeSubtitle,
          textViewInviteChildQrCodeTitle);
    }
    // Turns the failing numeric ID into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
