package me.greenlight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.R;

/**
 * ViewBinding class for {@link R.layout#item_key_holdings}.
 *
 * This class provides direct access to UI elements inside the layout,
 * eliminating the need for {@code findViewById()} calls.
 *
 * <p>Contains the following views:</p>
 * <ul>
 *   <li>{@link TextView} tvName - Displays the name of the holding.</li>
 *   <li>{@link TextView} tvPercentage - Displays the percentage allocation of the holding.</li>
 *   <li>{@link TextView} tvSector - Displays the sector of the holding.</li>
 *   <li>{@link TextView} tvTicker - Displays the ticker symbol of the holding.</li>
 * </ul>
 *
 * <p>Usage:</p>
 * <pre>
 *   ItemKeyHoldingsBinding binding = ItemKeyHoldingsBinding.inflate(inflater, parent, false);
 *   TextView name = binding.tvName;
 * </pre>
 */
public final class ItemKeyHoldingsBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout, enforced by the cast at the end of bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvSector;

  @NonNull
  public final TextView tvTicker;

  /**
   * Only bind calls this, and only after all four views were found.
   */
  private ItemKeyHoldingsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvPercentage, @NonNull TextView tvSector, @NonNull TextView tvTicker) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvPercentage = tvPercentage;
    this.tvSector = tvSector;
    this.tvTicker = tvTicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeyHoldingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeyHoldingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so bind gets the item root, not the parent. The parent still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_key_holdings, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; with null and true this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeyHoldingsBinding bind(@NonNull View rootView) {
    int id;
    // Checks run name, percentage, sector, ticker. The first absent one is the one reported, even
    // if later ones are missing too.
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvSector;
      TextView tvSector = ViewBindings.findChildViewById(rootView, id);
      if (tvSector == null) {
        break missingId;
      }

      id = R.id.tvTicker;
      TextView tvTicker = ViewBindings.findChildViewById(rootView, id);
      if (tvTicker == null) {
        break missingId;
      }

      // A layout rooted in something other than ConstraintLayout fails here with a
      // ClassCastException.
      return new ItemKeyHoldingsBinding((ConstraintLayout) rootView, tvName, tvPercentage, tvSector,
          tvTicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers catching inflation errors will not
    // catch this.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
