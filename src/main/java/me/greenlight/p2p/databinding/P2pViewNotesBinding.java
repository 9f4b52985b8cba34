/*
 * Binds a text input block whose ConstraintLayout root holds two icons, a character count text and
 * an EditText. bind finds the two icons, takes the root itself as the module container, then finds
 * the count and the text field. It throws a NullPointerException naming the first absent ID.
 */
package me.greenlight.p2p.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.p2p.R;

/**
 * View binding class for R.layout.p2p_view_notes.
 * <p>
 * Contains binding fields for each view in the specified layout resource file.
 */
public final class P2pViewNotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewClear;

  @NonNull
  public final ImageView imageViewComment;

  /**
   * Same object as rootView: bind casts the root into this field instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout moduleContainer;

  @NonNull
  public final TextView textViewCharCount;

  /**
   * The view under R.id.textView_comment must be an EditText, since bind assigns the lookup result
   * to this type.
   */
  @NonNull
  public final EditText textViewComment;

  private P2pViewNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewClear, @NonNull ImageView imageViewComment,
      @NonNull ConstraintLayout moduleContainer, @NonNull TextView textViewCharCount,
      @NonNull EditText textViewComment) {
    this.rootView = rootView;
    this.imageViewClear = imageViewClear;
    this.imageViewComment = imageViewComment;
    this.moduleContainer = moduleContainer;
    this.textViewCharCount = textViewCharCount;
    this.textViewComment = textViewComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pViewNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pViewNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind gets the ConstraintLayout root. Setting
    // attachToParent to true then adds it through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.p2p_view_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pViewNotesBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.imageView_clear;
      ImageView imageViewClear = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClear == null) {
        break missingId;
      }

      id = R.id.imageView_comment;
      ImageView imageViewComment = ViewBindings.findChildViewById(rootView, id);
      if (imageViewComment == null) {
        break missingId;
      }

      // The root is cast because findChildViewById never matches the root itself. The cast sits
      // between the lookups, so a root that is not a ConstraintLayout passes the two icon checks
      // and then fails here with ClassCastException.
      ConstraintLayout moduleContainer = (ConstraintLayout) rootView;

      id = R.id.textView_charCount;
      TextView textViewCharCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewCharCount == null) {
        break missingId;
      }

      id = R.id.textView_comment;
      EditText textViewComment = ViewBindings.findChildViewById(rootView, id);
      if (textViewComment == null) {
        break missingId;
      }

      return new P2pViewNotesBinding((ConstraintLayout) rootView, imageViewClear, imageViewComment,
          moduleContainer, textViewCharCount, textViewComment);
    }
    // The root cast does not assign id, so a missing textView_charCount or textView_comment is
    // still reported under its own name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
