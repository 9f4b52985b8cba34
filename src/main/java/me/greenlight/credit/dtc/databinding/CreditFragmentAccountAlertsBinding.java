/*
 * Binds the account alerts screen layout and exposes its alert list, title and warning banner as
 * typed fields. inflate creates the layout detached, optionally adds it to a parent, and passes it
 * to bind, which resolves the three views by id and fails on the first one that is absent.
 */
package me.greenlight.credit.dtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.view.banner.WarningBanner;

import me.greenlight.credit.dtc.R;

public final class CreditFragmentAccountAlertsBinding implements ViewBinding {

   private final ConstraintLayout rootView;
   public final RecyclerView recyclerViewAccountAlerts;
   public final AppCompatTextView textViewAccountAlertsTitle;
   public final WarningBanner warningBannerAccountAlerts;

   private CreditFragmentAccountAlertsBinding(ConstraintLayout rootView, RecyclerView recyclerViewAccountAlerts, AppCompatTextView textViewAccountAlertsTitle, WarningBanner warningBannerAccountAlerts) {
      this.rootView = rootView;
      this.recyclerViewAccountAlerts = recyclerViewAccountAlerts;
      this.textViewAccountAlertsTitle = textViewAccountAlertsTitle;
      this.warningBannerAccountAlerts = warningBannerAccountAlerts;
   }

   @Override
   public ConstraintLayout getRoot() {
      return rootView;
   }

   public static CreditFragmentAccountAlertsBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static CreditFragmentAccountAlertsBinding inflate(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
      // The layout is inflated with attachToRoot false and added by hand, so a caller passing
      // attachToParent true must also pass a non-null parent.
      View root = inflater.inflate(R.layout.credit_fragment_account_alerts, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

   public static CreditFragmentAccountAlertsBinding bind(View rootView) {
      int id;
      // A null from any lookup skips the constructor call and falls through to the throw, leaving
      // id set to the view that was not found.
      missingId: {
        id = R.id.recyclerView_accountAlerts;
        RecyclerView recyclerViewAccountAlerts = ViewBindings.findChildViewById(rootView, id);
        if (recyclerViewAccountAlerts == null) {
          break missingId;
        }
        id = R.id.textView_accountAlerts_title;
        AppCompatTextView textViewAccountAlertsTitle = ViewBindings.findChildViewById(rootView, id);
        if (textViewAccountAlertsTitle == null) {
          break missingId;
        }
        id = R.id.warningBanner_accountAlerts;
        WarningBanner warningBannerAccountAlerts = ViewBindings.findChildViewById(rootView, id);
        if (warningBannerAccountAlerts == null) {
          break missingId;
        }
        // bind accepts any View, but this cast requires the root to be a ConstraintLayout and
        // throws ClassCastException for another root type, only after all three lookups have
        // succeeded.
        return new CreditFragmentAccountAlertsBinding((ConstraintLayout) rootView, recyclerViewAccountAlerts, textViewAccountAlertsTitle, warningBannerAccountAlerts);
      }
      // Reached only by a break, so id always names a view that was searched for and not found.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
