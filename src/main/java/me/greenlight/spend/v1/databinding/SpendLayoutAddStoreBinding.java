/*
 * Binds the add-store card: a CardView root holding a ConstraintLayout container with an icon, a
 * title, a subtitle and a button. It can be inflated on its own or bound to an existing view, as
 * SpendFragmentBinding does for its layout_addStore include. bind checks five ids in order and
 * throws a NullPointerException naming the first one missing. The root is cast to CardView only
 * after all five are found.
 */
package me.greenlight.spend.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.spend.v1.R;

public final class SpendLayoutAddStoreBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton addButton;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final TextView addSubtitle;

  @NonNull
  public final TextView addTitle;

  /**
   * Found by id like the other children, so it is a descendant of the card and not the card
   * itself.
   */
  @NonNull
  public final ConstraintLayout moduleContainer;

  private SpendLayoutAddStoreBinding(@NonNull CardView rootView, @NonNull AppCompatButton addButton,
      @NonNull ImageView addIcon, @NonNull TextView addSubtitle, @NonNull TextView addTitle,
      @NonNull ConstraintLayout moduleContainer) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.addIcon = addIcon;
    this.addSubtitle = addSubtitle;
    this.addTitle = addTitle;
    this.moduleContainer = moduleContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpendLayoutAddStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpendLayoutAddStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the card; attaching is done below when requested.
    View root = inflater.inflate(R.layout.spend_layout_add_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpendLayoutAddStoreBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // The button is checked first, so with several children missing the exception names
      // add_button.
      id = R.id.add_button;
      AppCompatButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.add_icon;
      ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.add_subtitle;
      TextView addSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (addSubtitle == null) {
        break missingId;
      }

      id = R.id.add_title;
      TextView addTitle = ViewBindings.findChildViewById(rootView, id);
      if (addTitle == null) {
        break missingId;
      }

      id = R.id.module_container;
      ConstraintLayout moduleContainer = ViewBindings.findChildViewById(rootView, id);
      if (moduleContainer == null) {
        break missingId;
      }

      // A root that is not a CardView fails here with ClassCastException, but only after all five
      // lookups succeeded.
      return new SpendLayoutAddStoreBinding((CardView) rootView, addButton, addIcon, addSubtitle,
          addTitle, moduleContainer);
    }
    // When this binding is reached through SpendFragmentBinding, this exception propagates out of
    // that outer bind unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
