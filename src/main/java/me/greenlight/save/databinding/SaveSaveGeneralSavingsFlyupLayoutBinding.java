/*
 * Holds typed references to the views of the save_save_general_savings_flyup_layout layout, rooted
 * in a ConstraintLayout, including a nested binding for an included round-up configuration block.
 * The inflate overloads build the tree and pass it to bind, which checks six ids in order and
 * stops at the first missing one, throwing with that id's resource name. A binding refers only to
 * the tree it was bound to.
 */
package me.greenlight.save.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.save.R;

public final class SaveSaveGeneralSavingsFlyupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  /**
   * Typed as plain View, so the lookup succeeds whatever kind of view carries this id.
   */
  @NonNull
  public final View backgroundContainer;

  /**
   * Nested binding made by SaveSaveRoundUpConfigBinding.bind on the included view found under
   * layout_roundUpConfiguration.
   */
  @NonNull
  public final SaveSaveRoundUpConfigBinding layoutRoundUpConfiguration;

  @NonNull
  public final AppCompatButton moveIn;

  @NonNull
  public final AppCompatButton moveOut;

  @NonNull
  public final TextView title;

  private SaveSaveGeneralSavingsFlyupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amount, @NonNull View backgroundContainer,
      @NonNull SaveSaveRoundUpConfigBinding layoutRoundUpConfiguration,
      @NonNull AppCompatButton moveIn, @NonNull AppCompatButton moveOut, @NonNull TextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.backgroundContainer = backgroundContainer;
    this.layoutRoundUpConfiguration = layoutRoundUpConfiguration;
    this.moveIn = moveIn;
    this.moveOut = moveOut;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveSaveGeneralSavingsFlyupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params while inflating; when attachToParent is true the root
   * is added by hand, so parent must then be non-null.
   */
  @NonNull
  public static SaveSaveGeneralSavingsFlyupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.save_save_general_savings_flyup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveSaveGeneralSavingsFlyupLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so a break leaves it naming the missing view for the
    // message below.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.background_container;
      View backgroundContainer = ViewBindings.findChildViewById(rootView, id);
      if (backgroundContainer == null) {
        break missingId;
      }

      // Two steps: find the include's root, then bind it. A missing include breaks out here; a
      // missing view inside it makes the nested bind throw with that inner view's id.
      id = R.id.layout_roundUpConfiguration;
      View layoutRoundUpConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoundUpConfiguration == null) {
        break missingId;
      }
      SaveSaveRoundUpConfigBinding binding_layoutRoundUpConfiguration = SaveSaveRoundUpConfigBinding.bind(layoutRoundUpConfiguration);

      id = R.id.move_in;
      AppCompatButton moveIn = ViewBindings.findChildViewById(rootView, id);
      if (moveIn == null) {
        break missingId;
      }

      id = R.id.move_out;
      AppCompatButton moveOut = ViewBindings.findChildViewById(rootView, id);
      if (moveOut == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a root of another type than ConstraintLayout
      // fails the cast.
      return new SaveSaveGeneralSavingsFlyupLayoutBinding((ConstraintLayout) rootView, amount,
          backgroundContainer, binding_layoutRoundUpConfiguration, moveIn, moveOut, title);
    }
    // For example, with no move_out view present, id is still R.id.move_out, so its resource name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
