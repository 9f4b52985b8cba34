/*
 * Inflates or wraps the child profile settings layout and holds typed references to its views: an
 * error banner, two email status images, a nested kid title binding, and seven list selection rows
 * for name, username, email, phone, date of birth, gender and password change. Both inflate
 * methods lead into bind, which checks the required ids one by one in a fixed order and builds the
 * holder only when every lookup succeeds. The root view itself also fills the coordinatorLayout
 * field, so it is never searched for by id. A failed lookup stops the sequence and throws a
 * NullPointerException carrying the resource name of the first missing id.
 */
package me.greenlight.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drameza.ui.databinding.GlUiKidTitleViewBinding;
import com.drameza.ui.view.BannerErrorView;
import com.drameza.ui.view.ListSelectionView;

import me.greenlight.settings.R;

/**
 * Built only through bind, because the constructor is private; all fields are final and set once.
 */
public final class SettingsFragmentChildSettingsProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BannerErrorView bannerErrorView;

  /**
   * Same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatImageView imageViewEmailUnverified;

  @NonNull
  public final AppCompatImageView imageViewEmailVerified;

  /**
   * Typed holder for the included title layout rather than the raw included view.
   */
  @NonNull
  public final GlUiKidTitleViewBinding includeKidTitleView;

  @NonNull
  public final ListSelectionView listSelectionViewChangePassword;

  @NonNull
  public final ListSelectionView listSelectionViewDateOfBirth;

  @NonNull
  public final ListSelectionView listSelectionViewEmail;

  @NonNull
  public final ListSelectionView listSelectionViewGender;

  @NonNull
  public final ListSelectionView listSelectionViewName;

  @NonNull
  public final ListSelectionView listSelectionViewPhone;

  @NonNull
  public final ListSelectionView listSelectionViewUsername;

  /**
   * Receives views already checked by bind, so none of the non-null fields can be null.
   */
  private SettingsFragmentChildSettingsProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BannerErrorView bannerErrorView, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull AppCompatImageView imageViewEmailUnverified,
      @NonNull AppCompatImageView imageViewEmailVerified,
      @NonNull GlUiKidTitleViewBinding includeKidTitleView,
      @NonNull ListSelectionView listSelectionViewChangePassword,
      @NonNull ListSelectionView listSelectionViewDateOfBirth,
      @NonNull ListSelectionView listSelectionViewEmail,
      @NonNull ListSelectionView listSelectionViewGender,
      @NonNull ListSelectionView listSelectionViewName,
      @NonNull ListSelectionView listSelectionViewPhone,
      @NonNull ListSelectionView listSelectionViewUsername) {
    this.rootView = rootView;
    this.bannerErrorView = bannerErrorView;
    this.coordinatorLayout = coordinatorLayout;
    this.imageViewEmailUnverified = imageViewEmailUnverified;
    this.imageViewEmailVerified = imageViewEmailVerified;
    this.includeKidTitleView = includeKidTitleView;
    this.listSelectionViewChangePassword = listSelectionViewChangePassword;
    this.listSelectionViewDateOfBirth = listSelectionViewDateOfBirth;
    this.listSelectionViewEmail = listSelectionViewEmail;
    this.listSelectionViewGender = listSelectionViewGender;
    this.listSelectionViewName = listSelectionViewName;
    this.listSelectionViewPhone = listSelectionViewPhone;
    this.listSelectionViewUsername = listSelectionViewUsername;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFragmentChildSettingsProfileBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the inflated root gets no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentChildSettingsProfileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attachToParent is forced to false so the parent only provides layout
    // parameters; the addView below does the attaching, and asking for it needs a non-null parent.
    View root = inflater.inflate(R.layout.settings_fragment_child_settings_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFragmentChildSettingsProfileBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. Because id is
    // reassigned before every lookup, its value after a break is the id that came back null. If
    // both listSelectionView_email and listSelectionView_phone are missing, the email id is
    // reported because it is checked first.
    missingId: {
      id = R.id.bannerErrorView;
      BannerErrorView bannerErrorView = ViewBindings.findChildViewById(rootView, id);
      if (bannerErrorView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so no id check covers it. If the root has another
      // type, a ClassCastException is thrown here, after the banner check and before the remaining
      // views are searched.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.imageView_emailUnverified;
      AppCompatImageView imageViewEmailUnverified = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEmailUnverified == null) {
        break missingId;
      }

      id = R.id.imageView_emailVerified;
      AppCompatImageView imageViewEmailVerified = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEmailVerified == null) {
        break missingId;
      }

      id = R.id.include_kidTitleView;
      // Looked up as a generic View because the nested binding's bind on the next line turns it
      // into the typed title holder.
      View includeKidTitleView = ViewBindings.findChildViewById(rootView, id);
      if (includeKidTitleView == null) {
        break missingId;
      }
      GlUiKidTitleViewBinding binding_includeKidTitleView = GlUiKidTitleViewBinding.bind(includeKidTitleView);

      id = R.id.listSelectionView_changePassword;
      ListSelectionView listSelectionViewChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewChangePassword == null) {
        break missingId;
      }

      id = R.id.listSelectionView_dateOfBirth;
      ListSelectionView listSelectionViewDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewDateOfBirth == null) {
        break missingId;
      }

      id = R.id.listSelectionView_email;
      ListSelectionView listSelectionViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewEmail == null) {
        break missingId;
      }

      id = R.id.listSelectionView_gender;
      ListSelectionView listSelectionViewGender = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewGender == null) {
        break missingId;
      }

      id = R.id.listSelectionView_name;
      ListSelectionView listSelectionViewName = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewName == null) {
        break missingId;
      }

      id = R.id.listSelectionView_phone;
      ListSelectionView listSelectionViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewPhone == null) {
        break missingId;
      }

      id = R.id.listSelectionView_username;
      ListSelectionView listSelectionViewUsername = ViewBindings.findChildViewById(rootView, id);
      if (listSelectionViewUsername == null) {
        break missingId;
      }

      // Only reachable once all eleven id lookups have passed; the root is cast again and is also
      // passed as coordinatorLayout, so both references point to one view.
      return new SettingsFragmentChildSettingsProfileBinding((CoordinatorLayout) rootView,
          bannerErrorView, coordinatorLayout, imageViewEmailUnverified, imageViewEmailVerified,
          binding_includeKidTitleView, listSelectionViewChangePassword, listSelectionViewDateOfBirth,
          listSelectionViewEmail, listSelectionViewGender, listSelectionViewName,
          listSelectionViewPhone, listSelectionViewUsername);
    }
    // Converts the failing id to its full resource name so the exception message identifies the
    // view, for example the bannerErrorView entry when the banner is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
