/*
 * Wraps the plan tile layout, whose root is a ConstraintLayout, and holds typed references to its
 * bullet image and bullet text. Both inflate overloads end in bind. Bind looks up each child by ID
 * and builds the binding through the private constructor only once both are found, so a returned
 * binding never holds a null field.
 */
package me.greenlight.plan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.plan.R;

/**
 * A view binding for plan tiles.
 */
public final class PlanItemPlanTileBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ConstraintLayout, so any other root
   * type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /** The bullet point marker. */
  @NonNull
  public final ImageView imageViewPlanTileBullet;

  /** The bullet point text. */
  @NonNull
  public final AppCompatTextView textViewPlanTileBulletText;

  private PlanItemPlanTileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewPlanTileBullet,
      @NonNull AppCompatTextView textViewPlanTileBulletText) {
    this.rootView = rootView;
    this.imageViewPlanTileBullet = imageViewPlanTileBullet;
    this.textViewPlanTileBulletText = textViewPlanTileBulletText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a tile with no parent, so no parent layout parameters are applied and the caller must
   * attach it.
   */
  @NonNull
  public static PlanItemPlanTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanItemPlanTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater returns the tile's own root rather than parent, while
    // a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.plan_item_plan_tile, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanItemPlanTileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor, with id still holding
    // the ID that was not found.
    missingId: {
      id = R.id.imageView_planTileBullet;
      ImageView imageViewPlanTileBullet = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlanTileBullet == null) {
        break missingId;
      }

      id = R.id.textView_planTileBulletText;
      AppCompatTextView textViewPlanTileBulletText = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlanTileBulletText == null) {
        break missingId;
      }

      return new PlanItemPlanTileBinding((ConstraintLayout) rootView, imageViewPlanTileBullet,
          textViewPlanTileBulletText);
    }
    // Resolves the numeric ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
