/*
 * Maps the role-selection layout to typed fields: two role cards with their icons, titles and
 * subtitles, two nested ConstraintLayouts, two images, and several title, message and banner
 * texts. inflate creates the layout root and hands it to bind, which checks sixteen child ids in a
 * fixed order. bind builds an instance only if every id resolves; the first missing id ends the
 * search and is reported by resource name in a NullPointerException. The root itself must be a
 * ConstraintLayout, because bind casts it before passing it to the private constructor, whose
 * stored value getRoot returns.
 */
package me.greenlight.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.onboarding.R;

public final class OnboardingFragmentSelectRoleBinding implements ViewBinding {
  /**
   * Outer ConstraintLayout of the screen. The two nested containers below are separate views,
   * found by id beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView childPiggyIcon;

  /**
   * A CardView rather than a button type. If this id names a view of another class, the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView childRoleButton;

  @NonNull
  public final ImageView imageViewKidfirstregGreenlight;

  @NonNull
  public final ImageView imageViewKidfirstregSsl;

  /**
   * Both nested containers are looked up like any other child and must exist for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout moduleContainer;

  @NonNull
  public final ConstraintLayout moduleContainerChild;

  @NonNull
  public final ImageView parentPiggyIcon;

  @NonNull
  public final CardView parentRoleButton;

  @NonNull
  public final TextView textViewSelectRoleChildSubtitle;

  @NonNull
  public final TextView textViewSelectRoleChildTitle;

  /**
   * The banner text is required like every other view; a layout that omits this id makes bind
   * throw.
   */
  @NonNull
  public final TextView textViewSelectRoleHolidayBanner;

  @NonNull
  public final TextView textViewSelectRoleMessage;

  @NonNull
  public final TextView textViewSelectRoleParentSubtitle;

  @NonNull
  public final TextView textViewSelectRoleParentTitle;

  @NonNull
  public final TextView textViewSelectRoleSubtitle;

  @NonNull
  public final TextView textViewSelectRoleTitle;

  /**
   * Private: only bind creates instances, so the root and all sixteen child views are non-null on
   * any instance.
   */
  private OnboardingFragmentSelectRoleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView childPiggyIcon, @NonNull CardView childRoleButton,
      @NonNull ImageView imageViewKidfirstregGreenlight,
      @NonNull ImageView imageViewKidfirstregSsl, @NonNull ConstraintLayout moduleContainer,
      @NonNull ConstraintLayout moduleContainerChild, @NonNull ImageView parentPiggyIcon,
      @NonNull CardView parentRoleButton, @NonNull TextView textViewSelectRoleChildSubtitle,
      @NonNull TextView textViewSelectRoleChildTitle,
      @NonNull TextView textViewSelectRoleHolidayBanner,
      @NonNull TextView textViewSelectRoleMessage,
      @NonNull TextView textViewSelectRoleParentSubtitle,
      @NonNull TextView textViewSelectRoleParentTitle,
      @NonNull TextView textViewSelectRoleSubtitle,
      @NonNull TextView textViewSelectRoleTitle) {
    this.rootView = rootView;
    this.childPiggyIcon = childPiggyIcon;
    this.childRoleButton = childRoleButton;
    this.imageViewKidfirstregGreenlight = imageViewKidfirstregGreenlight;
    this.imageViewKidfirstregSsl = imageViewKidfirstregSsl;
    this.moduleContainer = moduleContainer;
    this.moduleContainerChild = moduleContainerChild;
    this.parentPiggyIcon = parentPiggyIcon;
    this.parentRoleButton = parentRoleButton;
    this.textViewSelectRoleChildSubtitle = textViewSelectRoleChildSubtitle;
    this.textViewSelectRoleChildTitle = textViewSelectRoleChildTitle;
    this.textViewSelectRoleHolidayBanner = textViewSelectRoleHolidayBanner;
    this.textViewSelectRoleMessage = textViewSelectRoleMessage;
    this.textViewSelectRoleParentSubtitle = textViewSelectRoleParentSubtitle;
    this.textViewSelectRoleParentTitle = textViewSelectRoleParentTitle;
    this.textViewSelectRoleSubtitle = textViewSelectRoleSubtitle;
    this.textViewSelectRoleTitle = textViewSelectRoleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attaching, so the root gets no layout params from
   * a container.
   */
  @NonNull
  public static OnboardingFragmentSelectRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFragmentSelectRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout root that bind
    // expects; passing parent still lets matching layout params be generated.
    View root = inflater.inflate(R.layout.onboarding_fragment_select_role, parent, false);
    // When true, the root is added to parent here, so parent must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFragmentSelectRoleBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error path can name it.
    int id;
    // Any break from this block skips the return and lands on the throw below.
    missingId: {
      // Worked case: if child_piggy_icon and child_role_button resolve but
      // imageView_kidfirstreg_greenlight does not, id holds that third id at the break. The
      // message reports it, and the later ids are never checked.
      id = R.id.child_piggy_icon;
      ImageView childPiggyIcon = ViewBindings.findChildViewById(rootView, id);
      if (childPiggyIcon == null) {
        break missingId;
      }

      id = R.id.child_role_button;
      CardView childRoleButton = ViewBindings.findChildViewById(rootView, id);
      if (childRoleButton == null) {
        break missingId;
      }

      id = R.id.imageView_kidfirstreg_greenlight;
      ImageView imageViewKidfirstregGreenlight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewKidfirstregGreenlight == null) {
        break missingId;
      }

      id = R.id.imageView_kidfirstreg_ssl;
      ImageView imageViewKidfirstregSsl = ViewBindings.findChildViewById(rootView, id);
      if (imageViewKidfirstregSsl == null) {
        break missingId;
      }

      id = R.id.module_container;
      ConstraintLayout moduleContainer = ViewBindings.findChildViewById(rootView, id);
      if (moduleContainer == null) {
        break missingId;
      }

      id = R.id.module_container_child;
      ConstraintLayout moduleContainerChild = ViewBindings.findChildViewById(rootView, id);
      if (moduleContainerChild == null) {
        break missingId;
      }

      id = R.id.parent_piggy_icon;
      ImageView parentPiggyIcon = ViewBindings.findChildViewById(rootView, id);
      if (parentPiggyIcon == null) {
        break missingId;
      }

      id = R.id.parent_role_button;
      CardView parentRoleButton = ViewBindings.findChildViewById(rootView, id);
      if (parentRoleButton == null) {
        break missingId;
      }

      id = R.id.textView_selectRoleChildSubtitle;
      TextView textViewSelectRoleChildSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectRoleChildSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_selectRoleChildTitle;
      TextView textViewSelectRoleChildTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectRoleChildTitle == null) {
        break missingId;
      }

      id = R.id.textView_selectRole_holidayBanner;
      TextView textViewSelectRoleHolidayBanner = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectRoleHolidayBanner == null) {
        break missingId;
      }

      id = R.id.textView_selectRoleMessage;
      TextView textViewSelectRoleMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectRoleMessage == null) {
        break missingId;
      }

      id = R.id.textView_selectRoleParentSubtitle;
      TextView textViewSelectRoleParentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectRoleParentSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_selectRoleParentTitle;
      TextView textViewSelectRoleParentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectRoleParentTitle == null) {
        break missingId;
      }

      id = R.id.textView_selectRoleSubtitle;
      TextView textViewSelectRoleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectRoleSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_selectRoleTitle;
      TextView textViewSelectRoleTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectRoleTitle == null) {
        break missingId;
      }

      // The root is cast only after all sixteen children are found, so a wrong root type shows up
      // as ClassCastException, not as a missing-view error.
      return new OnboardingFragmentSelectRoleBinding((ConstraintLayout) rootView, childPiggyIcon,
          childRoleButton, imageViewKidfirstregGreenlight, imageViewKidfirstregSsl, moduleContainer,
          moduleContainerChild, parentPiggyIcon, parentRoleButton, textViewSelectRoleChildSubtitle,
          textViewSelectRoleChildTitle, textViewSelectRoleHolidayBanner, textViewSelectRoleMessage,
          textViewSelectRoleParentSubtitle, textViewSelectRoleParentTitle, textViewSelectRoleSubtitle,
          textViewSelectRoleTitle);
    }
    // getResourceName expands the stored id to its full resource name. If these resources do not
    // know the id, it throws Resources.NotFoundException instead of producing the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with that name. Only one missing view is ever reported,
    // even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
