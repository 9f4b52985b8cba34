/*
 * View binding for the add-child indicator row: it inflates the layout, finds its four required
 * child views by ID and holds them in public final fields. Both inflate overloads end in bind().
 * bind() fails with the resource name of the first view it cannot find, so a layout change that
 * drops or renames a view shows up at bind time rather than on later use.
 */
package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import me.greenlight.R;
import me.greenlight.domain.dashboard.parent.adapter.HeaderPicCardView;

/**
 * Holds the row's layout root and the child views that callers reach directly. It is immutable
 * after bind() builds it.
 */
public final class ViewholderIndicatorAddchildBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind() casts the root view to that type.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout constraintLayoutImageContainer;

  public final HeaderPicCardView headerPicCardViewHome;

  public final ImageView imageviewAddChild;

  public final MaterialCardView materialCardViewAddChild;

  private ViewholderIndicatorAddchildBinding(ConstraintLayout rootView,
      ConstraintLayout constraintLayoutImageContainer,
      HeaderPicCardView headerPicCardViewHome, ImageView imageviewAddChild,
      MaterialCardView materialCardViewAddChild) {
    this.rootView = rootView;
    this.constraintLayoutImageContainer = constraintLayoutImageContainer;
    this.headerPicCardViewHome = headerPicCardViewHome;
    this.imageviewAddChild = imageviewAddChild;
    this.materialCardViewAddChild = materialCardViewAddChild;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the row gets no layout params from a container
   * until someone adds it to one.
   */
  public static ViewholderIndicatorAddchildBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build layout params for the root. When attachToParent is
   * true, parent must be non-null or addView fails.
   */
  public static ViewholderIndicatorAddchildBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, so the row's root, not
    // the parent, is what gets bound.
    View root = inflater.inflate(R.layout.viewholder_indicator_addchild, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child under rootView in a fixed order and returns as soon as all four are found.
   */
  public static ViewholderIndicatorAddchildBinding bind(View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so breaking out of this labelled block leaves id
    // holding the view that was missing. For example, if the image view is absent, the message
    // names imageview_addChild even though the two earlier views were found.
    missingId: {
      id = R.id.constraintLayout_imageContainer;
      ConstraintLayout constraintLayoutImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutImageContainer == null) {
        break missingId;
      }

      id = R.id.headerPicCardView_home;
      HeaderPicCardView headerPicCardViewHome = ViewBindings.findChildViewById(rootView, id);
      if (headerPicCardViewHome == null) {
        break missingId;
      }

      id = R.id.imageview_addChild;
      ImageView imageviewAddChild = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAddChild == null) {
        break missingId;
      }

      id = R.id.materialCardView_addChild;
      MaterialCardView materialCardViewAddChild = ViewBindings.findChildViewById(rootView, id);
      if (materialCardViewAddChild == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ViewholderIndicatorAddchildBinding((ConstraintLayout) rootView,
          constraintLayoutImageContainer, headerPicCardViewHome, imageviewAddChild,
          materialCardViewAddChild);
    }
    // getResourceName gives the full package:type/entry form, which makes the message easy to
    // match to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
