package me.greenlight.debit.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import me.greenlight.debit.v1.R;

public final class DebitBottomSheetCustomCardFundingSourcesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewFundingSources;

  private DebitBottomSheetCustomCardFundingSourcesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewFundingSources) {
    this.rootView = rootView;
    this.recyclerViewFundingSources = recyclerViewFundingSources;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebitBottomSheetCustomCardFundingSourcesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebitBottomSheetCustomCardFundingSourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.debit_bottom_sheet_custom_card_funding_sources, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebitBottomSheetCustomCardFundingSourcesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView_fundingSources;
      RecyclerView recyclerViewFundingSources = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFundingSources == null) {
        break missingId;
      }

      return new DebitBottomSheetCustomCardFundingSourcesBinding((LinearLayout) rootView, recyclerViewFundingSources);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
