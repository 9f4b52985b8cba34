package me.greenlight.referrals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import me.greenlight.referrals.R;

public final class ReferralsItemContactImportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView textViewInviteFriendsItemName;

  @NonNull
  public final AppCompatTextView textViewInviteFriendsItemPhone;

  @NonNull
  public final AppCompatButton buttonInviteFriendsItemRefer;

  @NonNull
  public final AppCompatImageView imageViewInviteFriendsItemChecked;

  private ReferralsItemContactImportBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView textViewInviteFriendsItemName,
      @NonNull AppCompatTextView textViewInviteFriendsItemPhone,
      @NonNull AppCompatButton buttonInviteFriendsItemRefer,
      @NonNull AppCompatImageView imageViewInviteFriendsItemChecked) {
    this.rootView = rootView;
    this.textViewInviteFriendsItemName = textViewInviteFriendsItemName;
    this.textViewInviteFriendsItemPhone = textViewInviteFriendsItemPhone;
    this.buttonInviteFriendsItemRefer = buttonInviteFriendsItemRefer;
    this.imageViewInviteFriendsItemChecked = imageViewInviteFriendsItemChecked;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralsItemContactImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralsItemContactImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.referrals_item_contact_import, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralsItemContactImportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textView_inviteFriendsItemName;
      AppCompatTextView textViewInviteFriendsItemName = ViewBindings.findChildViewById(rootView, id);
      if (textViewInviteFriendsItemName == null) {
        break missingId;
      }

      id = R.id.textView_inviteFriendsItemPhone;
      AppCompatTextView textViewInviteFriendsItemPhone = ViewBindings.findChildViewById(rootView, id);
      if (textViewInviteFriendsItemPhone == null) {
        break missingId;
      }

      id = R.id.button_inviteFriendsItemRefer;
      AppCompatButton buttonInviteFriendsItemRefer = ViewBindings.findChildViewById(rootView, id);
      if (buttonInviteFriendsItemRefer == null) {
        break missingId;
      }

      id = R.id.imageView_inviteFriendsItemChecked;
      AppCompatImageView imageViewInviteFriendsItemChecked = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInviteFriendsItemChecked == null) {
        break missingId;
      }

      return new ReferralsItemContactImportBinding((LinearLayout) rootView, textViewInviteFriendsItemName, textViewInviteFriendsItemPhone, buttonInviteFriendsItemRefer, imageViewInviteFriendsItemChecked);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
