/*
 * Binds a reward group row: a LinearLayoutCompat root holding a text view for the group name and a
 * nested RecyclerView. inflate builds the row and bind fills both fields by id, RecyclerView first
 * and then the text view. bind fails with a NullPointerException that names the first missing id.
 */
package me.greenlight.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.learn.R;

public final class RewardGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerGroupItems;

  @NonNull
  public final AppCompatTextView textGroupName;

  private RewardGroupItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerGroupItems, @NonNull AppCompatTextView textGroupName) {
    this.rootView = rootView;
    this.recyclerGroupItems = recyclerGroupItems;
    this.textGroupName = textGroupName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater build layout params for the row's
    // root from that parent while still returning the row itself.
    View root = inflater.inflate(R.layout.reward_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardGroupItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.recyclerGroupItems;
      // The search covers the descendants of rootView but not rootView itself. A null result means
      // no view in the inflated tree below the root has this id.
      RecyclerView recyclerGroupItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGroupItems == null) {
        break missingId;
      }

      id = R.id.textGroupName;
      AppCompatTextView textGroupName = ViewBindings.findChildViewById(rootView, id);
      if (textGroupName == null) {
        break missingId;
      }

      // Only reached after both lookups returned non-null views. The cast requires the root to be
      // a LinearLayoutCompat.
      return new RewardGroupItemBinding((LinearLayoutCompat) rootView, recyclerGroupItems,
          textGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
