/*
 * Binds the family dashboard fly-up layout: two buttons, a picture icon and a name text view under
 * a ConstraintLayout root. A caller obtains a holder through inflate or bind. Either way, bind
 * resolves all four children by id in a fixed order and refuses to build a partial holder. Once
 * built, the holder's fields are final and non-null, so code using it can reach each view without
 * further lookups or null checks.
 */
package me.greenlight.p2p.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.drameza.ui.view.profilepicture.PictureIconView;

import me.greenlight.p2p.R;

public final class P2pFamilyDashboardFlyupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonP2pFamilyFlyUpLeft;

  @NonNull
  public final MaterialButton buttonP2pFamilyFlyUpRight;

  @NonNull
  public final PictureIconView imageViewP2pFamilyFlyUpPicture;

  @NonNull
  public final TextView textViewP2pFamilyFlyUpName;

  private P2pFamilyDashboardFlyupBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonP2pFamilyFlyUpLeft,
      @NonNull MaterialButton buttonP2pFamilyFlyUpRight,
      @NonNull PictureIconView imageViewP2pFamilyFlyUpPicture,
      @NonNull TextView textViewP2pFamilyFlyUpName) {
    this.rootView = rootView;
    this.buttonP2pFamilyFlyUpLeft = buttonP2pFamilyFlyUpLeft;
    this.buttonP2pFamilyFlyUpRight = buttonP2pFamilyFlyUpRight;
    this.imageViewP2pFamilyFlyUpPicture = imageViewP2pFamilyFlyUpPicture;
    this.textViewP2pFamilyFlyUpName = textViewP2pFamilyFlyUpName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pFamilyDashboardFlyupBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; adding it to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pFamilyDashboardFlyupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent while nothing is attached; the addView below does the
    // attaching, and a null parent with attachToParent set to true throws there.
    View root = inflater.inflate(R.layout.p2p_family_dashboard_flyup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pFamilyDashboardFlyupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order: left button, right button, picture, name. The first one that
    // fails leaves its id in id. For example, if both buttons are found but the picture is not, id
    // holds R.id.imageView_p2p_family_flyUp_picture at the break, and the name is never searched
    // for.
    missingId: {
      id = R.id.button_p2p_family_flyUp_left;
      MaterialButton buttonP2pFamilyFlyUpLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonP2pFamilyFlyUpLeft == null) {
        break missingId;
      }

      id = R.id.button_p2p_family_flyUp_right;
      MaterialButton buttonP2pFamilyFlyUpRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonP2pFamilyFlyUpRight == null) {
        break missingId;
      }

      id = R.id.imageView_p2p_family_flyUp_picture;
      // The view under this id must be a PictureIconView; findChildViewById returns its result as
      // the assigned type, so any other view class here fails with ClassCastException rather than
      // returning null.
      PictureIconView imageViewP2pFamilyFlyUpPicture = ViewBindings.findChildViewById(rootView, id);
      if (imageViewP2pFamilyFlyUpPicture == null) {
        break missingId;
      }

      id = R.id.textView_p2p_family_flyUp_name;
      TextView textViewP2pFamilyFlyUpName = ViewBindings.findChildViewById(rootView, id);
      if (textViewP2pFamilyFlyUpName == null) {
        break missingId;
      }

      // Reached only with all four views found; the root must be a ConstraintLayout for this cast
      // to succeed.
      return new P2pFamilyDashboardFlyupBinding((ConstraintLayout) rootView,
          buttonP2pFamilyFlyUpLeft, buttonP2pFamilyFlyUpRight, imageViewP2pFamilyFlyUpPicture,
          textViewP2pFamilyFlyUpName);
    }
    // The resource name is used in the message so the missing child can be read directly from the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
