/*
 * Binds the phone-number row layout to its contact icon and its phone-number text view. Both
 * inflate overloads finish in bind, which searches beneath the given root for each child by id. It
 * builds the holder only when both children exist and otherwise throws, naming the view that is
 * absent. A holder's references are final, so it always refers to the view tree it was created
 * from.
 */
package me.greenlight.p2p.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.profilepicture.PictureIconView;

import me.greenlight.p2p.R;

public final class P2pContactPhoneNumberItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PictureIconView pictureIconViewContactIcon;

  @NonNull
  public final AppCompatTextView textViewPhoneNumber;

  private P2pContactPhoneNumberItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull PictureIconView pictureIconViewContactIcon,
      @NonNull AppCompatTextView textViewPhoneNumber) {
    this.rootView = rootView;
    this.pictureIconViewContactIcon = pictureIconViewContactIcon;
    this.textViewPhoneNumber = textViewPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pContactPhoneNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root comes back without a parent and without layout params
    // from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pContactPhoneNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; any attaching is done by the explicit addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.p2p_contact_phone_number_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pContactPhoneNumberItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The icon is tried first, then the phone number. Whichever lookup fails first leaves its id
    // in id, and the break skips the constructor. For example, a layout lacking
    // textView_phoneNumber ends with id equal to R.id.textView_phoneNumber.
    missingId: {
      id = R.id.pictureIconView_contactIcon;
      PictureIconView pictureIconViewContactIcon = ViewBindings.findChildViewById(rootView, id);
      if (pictureIconViewContactIcon == null) {
        break missingId;
      }

      id = R.id.textView_phoneNumber;
      AppCompatTextView textViewPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhoneNumber == null) {
        break missingId;
      }

      return new P2pContactPhoneNumberItemBinding((ConstraintLayout) rootView,
          pictureIconViewContactIcon, textViewPhoneNumber);
    }
    // The resource name, not the raw integer, goes into the NullPointerException message so the
    // absent view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
