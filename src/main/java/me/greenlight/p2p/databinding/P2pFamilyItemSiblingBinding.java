/*
 * Binds the sibling item layout of the family list to its user picture icon and user-name text
 * view. Inflation through either overload ends in bind, which finds both children beneath the root
 * by id. bind returns a holder only when both are present and otherwise throws with the name of
 * the first missing one. The holder keeps final references, so it belongs to a single inflated
 * view tree.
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

import com.drameza.ui.view.profilepicture.PictureIconView;

import me.greenlight.p2p.R;

public final class P2pFamilyItemSiblingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PictureIconView imageViewP2pFamilyUserPicture;

  @NonNull
  public final TextView textViewP2pDashboardItemUserName;

  private P2pFamilyItemSiblingBinding(@NonNull ConstraintLayout rootView,
      @NonNull PictureIconView imageViewP2pFamilyUserPicture,
      @NonNull TextView textViewP2pDashboardItemUserName) {
    this.rootView = rootView;
    this.imageViewP2pFamilyUserPicture = imageViewP2pFamilyUserPicture;
    this.textViewP2pDashboardItemUserName = textViewP2pDashboardItemUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pFamilyItemSiblingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned on its own, without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pFamilyItemSiblingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps control of attaching in the check below; that step
    // calls addView on parent, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.p2p_family_item_sibling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pFamilyItemSiblingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The picture is looked up before the name, and id is updated before each search. If the
    // picture is missing, the break happens with its id, and the name lookup is skipped entirely.
    missingId: {
      id = R.id.imageView_p2p_family_user_picture;
      PictureIconView imageViewP2pFamilyUserPicture = ViewBindings.findChildViewById(rootView, id);
      if (imageViewP2pFamilyUserPicture == null) {
        break missingId;
      }

      id = R.id.textView_p2p_dashboard_item_user_name;
      TextView textViewP2pDashboardItemUserName = ViewBindings.findChildViewById(rootView, id);
      if (textViewP2pDashboardItemUserName == null) {
        break missingId;
      }

      // Both children were found; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new P2pFamilyItemSiblingBinding((ConstraintLayout) rootView,
          imageViewP2pFamilyUserPicture, textViewP2pDashboardItemUserName);
    }
    // getResourceName gives the readable package:type/name of the id that was not found, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
