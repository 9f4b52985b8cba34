/*
 * Wraps the family-member row layout used by a list holder. It keeps typed references to a
 * ListSelectionView, a PictureIconView and a separator view, with a ConstraintLayout root. The
 * inflate overloads inflate the row detached, attach it only on request, and then call bind. bind
 * looks up the three children in order and throws a NullPointerException naming the first id it
 * cannot find.
 */
package me.greenlight.taxdocuments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.ListSelectionView;
import com.drameza.ui.view.profilepicture.PictureIconView;

import me.greenlight.taxdocuments.R;

public final class TaxdocumentsViewHolderFamilyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListSelectionView listSelectionViewFamilyMember;

  @NonNull
  public final PictureIconView pictureIconViewIcon;

  /**
   * viewSeperator is typed as a plain View, so only base View operations are available through it.
   */
  @NonNull
  public final View viewSeperator;

  private TaxdocumentsViewHolderFamilyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListSelectionView listSelectionViewFamilyMember,
      @NonNull PictureIconView pictureIconViewIcon, @NonNull View viewSeperator) {
    this.rootView = rootView;
    this.listSelectionViewFamilyMember = listSelectionViewFamilyMember;
    this.pictureIconViewIcon = pictureIconViewIcon;
    this.viewSeperator = viewSeperator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxdocumentsViewHolderFamilyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxdocumentsViewHolderFamilyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For list rows, attachToParent is normally false, because a RecyclerView attaches item views
    // itself. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.taxdocuments_view_holder_family_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxdocumentsViewHolderFamilyListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in the order ListSelectionView, PictureIconView, separator. The first one that
      // returns null decides the id that gets reported.
      id = R.id.listSelectionView_familyMember;
      ListSelectionView listSelectionViewFamilyMember = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewFamilyMember == null) {
        break missingId;
      }

      id = R.id.pictureIconView_icon;
      PictureIconView pictureIconViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (pictureIconViewIcon == null) {
        break missingId;
      }

      id = R.id.view_seperator;
      View viewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the row's root is not a ConstraintLayout.
      return new TaxdocumentsViewHolderFamilyListBinding((ConstraintLayout) rootView,
          listSelectionViewFamilyMember, pictureIconViewIcon, viewSeperator);
    }
    // The resource name of the failing id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
