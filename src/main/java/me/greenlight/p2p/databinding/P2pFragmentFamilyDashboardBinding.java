/*
 * Binds the family dashboard fragment layout, a ScrollView root with a RecyclerView list, an
 * available-balance text and a title text. Both inflate overloads finish in bind, which resolves
 * the three children in a fixed order. bind returns a holder only when all three are present and
 * otherwise throws, naming the absent one. The holder's final fields give the fragment direct,
 * non-null access to each view.
 */
package me.greenlight.p2p.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.p2p.R;

public final class P2pFragmentFamilyDashboardBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView recycleViewP2pDashboard;

  @NonNull
  public final TextView textViewP2pDashboardAvailableBalance;

  @NonNull
  public final TextView textViewP2pDashboardTitle;

  private P2pFragmentFamilyDashboardBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView recycleViewP2pDashboard,
      @NonNull TextView textViewP2pDashboardAvailableBalance,
      @NonNull TextView textViewP2pDashboardTitle) {
    this.rootView = rootView;
    this.recycleViewP2pDashboard = recycleViewP2pDashboard;
    this.textViewP2pDashboardAvailableBalance = textViewP2pDashboardAvailableBalance;
    this.textViewP2pDashboardTitle = textViewP2pDashboardTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pFragmentFamilyDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; the caller or the fragment machinery decides where it is
    // placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pFragmentFamilyDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; actual attaching is the separate addView step, and a
    // true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.p2p_fragment_family_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pFragmentFamilyDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The list is looked up first, then the balance, then the title. The id of whichever lookup
    // fails first stays in id. For example, a layout without the balance text breaks out with id
    // equal to R.id.textView_p2p_dashboard_available_balance, and the title is not searched.
    missingId: {
      id = R.id.recycleView_p2p_dashboard;
      RecyclerView recycleViewP2pDashboard = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewP2pDashboard == null) {
        break missingId;
      }

      id = R.id.textView_p2p_dashboard_available_balance;
      TextView textViewP2pDashboardAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (textViewP2pDashboardAvailableBalance == null) {
        break missingId;
      }

      id = R.id.textView_p2p_dashboard_title;
      TextView textViewP2pDashboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewP2pDashboardTitle == null) {
        break missingId;
      }

      // All three views exist here; the cast throws ClassCastException if the root is not a
      // ScrollView.
      return new P2pFragmentFamilyDashboardBinding((ScrollView) rootView, recycleViewP2pDashboard,
          textViewP2pDashboardAvailableBalance, textViewP2pDashboardTitle);
    }
    // The resource name of the missing id goes into the NullPointerException message rather than
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
