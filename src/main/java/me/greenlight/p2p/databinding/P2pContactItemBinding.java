/*
 * Ties the contact row layout to typed references for its picture icon, name text and phone-number
 * text. Callers either inflate the layout through one of the two inflate overloads or hand an
 * already inflated view to bind, and both routes end in bind. bind looks up every child by id and
 * builds the holder only when all of them are found. The root and the three children are final, so
 * a holder stays tied to the one view tree it was built from.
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

public final class P2pContactItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PictureIconView pictureIconViewContactIcon;

  @NonNull
  public final AppCompatTextView textViewContactName;

  @NonNull
  public final AppCompatTextView textViewContactPhoneNumber;

  private P2pContactItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull PictureIconView pictureIconViewContactIcon,
      @NonNull AppCompatTextView textViewContactName,
      @NonNull AppCompatTextView textViewContactPhoneNumber) {
    this.rootView = rootView;
    this.pictureIconViewContactIcon = pictureIconViewContactIcon;
    this.textViewContactName = textViewContactName;
    this.textViewContactPhoneNumber = textViewContactPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the returned root is detached and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the parent is passed only so its layout params apply to the
    // root, and attaching happens separately below. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.p2p_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pContactItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so when a break leaves this block, id
    // names the first view that was not found. For example, if the icon is found but
    // textView_contactName is not, the error names textView_contactName and the phone-number
    // lookup never runs.
    missingId: {
      id = R.id.pictureIconView_contactIcon;
      PictureIconView pictureIconViewContactIcon = ViewBindings.findChildViewById(rootView, id);
      if (pictureIconViewContactIcon == null) {
        break missingId;
      }

      id = R.id.textView_contactName;
      AppCompatTextView textViewContactName = ViewBindings.findChildViewById(rootView, id);
      if (textViewContactName == null) {
        break missingId;
      }

      id = R.id.textView_contactPhoneNumber;
      AppCompatTextView textViewContactPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewContactPhoneNumber == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new P2pContactItemBinding((ConstraintLayout) rootView, pictureIconViewContactIcon,
          textViewContactName, textViewContactPhoneNumber);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
