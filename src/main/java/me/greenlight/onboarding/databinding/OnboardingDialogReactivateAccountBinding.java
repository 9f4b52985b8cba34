/*
 * Inflates or binds the account-reactivation layout and holds its views in final fields. These are
 * two Barriers, three AppCompatButtons, an ImageView, five TextViews, a plain divider View, and
 * the root ConstraintLayout. The root is exposed twice, as root and through getRoot. Both inflate
 * overloads pass the new root to bind. bind takes the root by cast, finds the other twelve views
 * by id in a fixed order, and returns an instance only when all are present; otherwise it throws,
 * naming the first missing id. Because every field is set once in the private constructor, callers
 * can read them freely without null checks.
 */
package me.greenlight.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.onboarding.R;

public final class OnboardingDialogReactivateAccountBinding implements ViewBinding {
  /**
   * Same object as the public root field; bind passes rootView for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barriers are Views inside the ConstraintLayout, so they are found by id like any other child
   * and must exist for bind to succeed.
   */
  @NonNull
  public final Barrier barrierBarrier1;

  @NonNull
  public final Barrier barrierBarrier2;

  @NonNull
  public final AppCompatButton buttonContactSupport;

  @NonNull
  public final AppCompatButton buttonReactivateAccount;

  @NonNull
  public final AppCompatButton buttonViewYourTaxDocuments;

  @NonNull
  public final ImageView imageViewGLIcon;

  /**
   * Not looked up by id: it is rootView itself, so root == getRoot() for every instance.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView textViewBody;

  @NonNull
  public final TextView textViewExcitedToHaveYouBack;

  @NonNull
  public final TextView textViewGreatNews;

  @NonNull
  public final TextView textViewReadyTo;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Declared as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Private; only bind creates instances, after the null checks have passed.
   */
  private OnboardingDialogReactivateAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBarrier1, @NonNull Barrier barrierBarrier2,
      @NonNull AppCompatButton buttonContactSupport,
      @NonNull AppCompatButton buttonReactivateAccount,
      @NonNull AppCompatButton buttonViewYourTaxDocuments, @NonNull ImageView imageViewGLIcon,
      @NonNull ConstraintLayout root, @NonNull TextView textViewBody,
      @NonNull TextView textViewExcitedToHaveYouBack, @NonNull TextView textViewGreatNews,
      @NonNull TextView textViewReadyTo, @NonNull TextView textViewTitle,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.barrierBarrier1 = barrierBarrier1;
    this.barrierBarrier2 = barrierBarrier2;
    this.buttonContactSupport = buttonContactSupport;
    this.buttonReactivateAccount = buttonReactivateAccount;
    this.buttonViewYourTaxDocuments = buttonViewYourTaxDocuments;
    this.imageViewGLIcon = imageViewGLIcon;
    this.root = root;
    this.textViewBody = textViewBody;
    this.textViewExcitedToHaveYouBack = textViewExcitedToHaveYouBack;
    this.textViewGreatNews = textViewGreatNews;
    this.textViewReadyTo = textViewReadyTo;
    this.textViewTitle = textViewTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingDialogReactivateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no parent LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingDialogReactivateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root, while the parent still supplies
    // the LayoutParams type for its layout_ attributes.
    View root = inflater.inflate(R.layout.onboarding_dialog_reactivate_account, parent, false);
    // Manual attachment. A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingDialogReactivateAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id before searching, so a break leaves id naming the first view not
    // found. Example: if both barriers and button_contactSupport are found but
    // button_reactivateAccount is absent, the exception names button_reactivateAccount and the
    // later lookups do not run.
    missingId: {
      id = R.id.barrier_barrier1;
      // findChildViewById searches only descendants of rootView. The generic result is cast to
      // Barrier, so a different class under this id throws ClassCastException.
      Barrier barrierBarrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrierBarrier1 == null) {
        break missingId;
      }

      id = R.id.barrier_barrier2;
      Barrier barrierBarrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrierBarrier2 == null) {
        break missingId;
      }

      id = R.id.button_contactSupport;
      AppCompatButton buttonContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (buttonContactSupport == null) {
        break missingId;
      }

      id = R.id.button_reactivateAccount;
      AppCompatButton buttonReactivateAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonReactivateAccount == null) {
        break missingId;
      }

      id = R.id.button_viewYourTaxDocuments;
      AppCompatButton buttonViewYourTaxDocuments = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewYourTaxDocuments == null) {
        break missingId;
      }

      id = R.id.imageView_gLIcon;
      ImageView imageViewGLIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGLIcon == null) {
        break missingId;
      }

      // findChildViewById never returns rootView itself, so the root is obtained by casting. The
      // cast sits between lookups. If one of the first six lookups fails, the missing-view
      // exception is thrown first; if those six succeed and rootView is not a ConstraintLayout, a
      // ClassCastException is thrown here before any TextView is searched.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.textView_body;
      TextView textViewBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewBody == null) {
        break missingId;
      }

      id = R.id.textView_excitedToHaveYouBack;
      TextView textViewExcitedToHaveYouBack = ViewBindings.findChildViewById(rootView, id);
      if (textViewExcitedToHaveYouBack == null) {
        break missingId;
      }

      id = R.id.textView_greatNews;
      TextView textViewGreatNews = ViewBindings.findChildViewById(rootView, id);
      if (textViewGreatNews == null) {
        break missingId;
      }

      id = R.id.textView_readyTo;
      TextView textViewReadyTo = ViewBindings.findChildViewById(rootView, id);
      if (textViewReadyTo == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // All twelve looked-up views are non-null here, and the same root object is passed both as
      // rootView and as root.
      return new OnboardingDialogReactivateAccountBinding((ConstraintLayout) rootView,
          barrierBarrier1, barrierBarrier2, buttonContactSupport, buttonReactivateAccount,
          buttonViewYourTaxDocuments, imageViewGLIcon, root, textViewBody,
          textViewExcitedToHaveYouBack, textViewGreatNews, textViewReadyTo, textViewTitle,
          viewDivider);
    }
    // getResourceName converts the id into its package:type/entry form for the message. An id
    // unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
