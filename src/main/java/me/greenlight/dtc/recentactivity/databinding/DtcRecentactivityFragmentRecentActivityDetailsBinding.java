/*
 * Binds the transaction details layout to typed fields. inflate builds the view tree from its
 * layout resource and optionally adds it to a parent. bind then finds twenty-six children of the
 * NestedScrollView root by id, in a fixed order. Two of them are roots of nested layouts, and each
 * is turned into its own binding object as soon as it is found. If any lookup returns null, bind
 * throws a NullPointerException naming that id, so a binding either holds every view or is never
 * created.
 */
package me.greenlight.dtc.recentactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.greenlight.dtc.recentactivity.R;

public final class DtcRecentactivityFragmentRecentActivityDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The four dividers are plain View references; this binding sets no visibility or style on them.
   */
  @NonNull
  public final View dividerComponents;

  @NonNull
  public final View dividerInfo;

  @NonNull
  public final View dividerSupport;

  @NonNull
  public final View dividerTop;

  /**
   * A ConstraintLayout Group holds no content of its own. Setting its visibility changes every
   * view it references, so callers can show or hide that set through this one field.
   */
  @NonNull
  public final Group groupRecurringType;

  @NonNull
  public final AppCompatImageView imageViewRecurring;

  /**
   * Holds the nested binding rather than the raw view, so the nested layout's children are reached
   * through this object's fields.
   */
  @NonNull
  public final DtcRecentactivityViewDetailsFromToBinding layoutFromTo;

  /**
   * Built the same way as layoutFromTo, from the view found under layout_notes.
   */
  @NonNull
  public final DtcRecentactivityViewDetailsNotesBinding layoutNotes;

  /**
   * Values and their labels are separate fields. This class sets no text or visibility on either,
   * so any pairing between them is kept by the code that fills them.
   */
  @NonNull
  public final AppCompatTextView textViewDeclinedReason;

  @NonNull
  public final AppCompatTextView textViewDeclinedReasonLabel;

  @NonNull
  public final AppCompatTextView textViewJobNameLabel;

  @NonNull
  public final AppCompatTextView textViewJobNameTitle;

  @NonNull
  public final AppCompatTextView textViewTransactionAmount;

  @NonNull
  public final AppCompatTextView textViewTransactionDate;

  @NonNull
  public final AppCompatTextView textViewTransactionDateLabel;

  @NonNull
  public final AppCompatTextView textViewTransactionDescription;

  @NonNull
  public final AppCompatTextView textViewTransactionDetailsTitle;

  @NonNull
  public final AppCompatTextView textViewTransactionInitiator;

  @NonNull
  public final AppCompatTextView textViewTransactionInitiatorLabel;

  @NonNull
  public final AppCompatTextView textViewTransactionStatus;

  @NonNull
  public final AppCompatTextView textViewTransactionSupport;

  @NonNull
  public final AppCompatTextView textViewTransactionTime;

  @NonNull
  public final AppCompatTextView textViewTransactionTimeLabel;

  @NonNull
  public final AppCompatTextView textViewTypeLabel;

  @NonNull
  public final AppCompatTextView textViewTypeTitle;

  @NonNull
  public final AppCompatTextView textviewTransactionIcon;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument reaches it as null; it
   * just stores the references.
   */
  private DtcRecentactivityFragmentRecentActivityDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull View dividerComponents, @NonNull View dividerInfo, @NonNull View dividerSupport,
      @NonNull View dividerTop, @NonNull Group groupRecurringType,
      @NonNull AppCompatImageView imageViewRecurring,
      @NonNull DtcRecentactivityViewDetailsFromToBinding layoutFromTo,
      @NonNull DtcRecentactivityViewDetailsNotesBinding layoutNotes,
      @NonNull AppCompatTextView textViewDeclinedReason,
      @NonNull AppCompatTextView textViewDeclinedReasonLabel,
      @NonNull AppCompatTextView textViewJobNameLabel,
      @NonNull AppCompatTextView textViewJobNameTitle,
      @NonNull AppCompatTextView textViewTransactionAmount,
      @NonNull AppCompatTextView textViewTransactionDate,
      @NonNull AppCompatTextView textViewTransactionDateLabel,
      @NonNull AppCompatTextView textViewTransactionDescription,
      @NonNull AppCompatTextView textViewTransactionDetailsTitle,
      @NonNull AppCompatTextView textViewTransactionInitiator,
      @NonNull AppCompatTextView textViewTransactionInitiatorLabel,
      @NonNull AppCompatTextView textViewTransactionStatus,
      @NonNull AppCompatTextView textViewTransactionSupport,
      @NonNull AppCompatTextView textViewTransactionTime,
      @NonNull AppCompatTextView textViewTransactionTimeLabel,
      @NonNull AppCompatTextView textViewTypeLabel, @NonNull AppCompatTextView textViewTypeTitle,
      @NonNull AppCompatTextView textviewTransactionIcon) {
    this.rootView = rootView;
    this.dividerComponents = dividerComponents;
    this.dividerInfo = dividerInfo;
    this.dividerSupport = dividerSupport;
    this.dividerTop = dividerTop;
    this.groupRecurringType = groupRecurringType;
    this.imageViewRecurring = imageViewRecurring;
    this.layoutFromTo = layoutFromTo;
    this.layoutNotes = layoutNotes;
    this.textViewDeclinedReason = textViewDeclinedReason;
    this.textViewDeclinedReasonLabel = textViewDeclinedReasonLabel;
    this.textViewJobNameLabel = textViewJobNameLabel;
    this.textViewJobNameTitle = textViewJobNameTitle;
    this.textViewTransactionAmount = textViewTransactionAmount;
    this.textViewTransactionDate = textViewTransactionDate;
    this.textViewTransactionDateLabel = textViewTransactionDateLabel;
    this.textViewTransactionDescription = textViewTransactionDescription;
    this.textViewTransactionDetailsTitle = textViewTransactionDetailsTitle;
    this.textViewTransactionInitiator = textViewTransactionInitiator;
    this.textViewTransactionInitiatorLabel = textViewTransactionInitiatorLabel;
    this.textViewTransactionStatus = textViewTransactionStatus;
    this.textViewTransactionSupport = textViewTransactionSupport;
    this.textViewTransactionTime = textViewTransactionTime;
    this.textViewTransactionTimeLabel = textViewTransactionTimeLabel;
    this.textViewTypeLabel = textViewTypeLabel;
    this.textViewTypeTitle = textViewTypeTitle;
    this.textviewTransactionIcon = textviewTransactionIcon;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower NestedScrollView return type, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so layout parameters declared on the root are
   * not applied.
   */
  @NonNull
  public static DtcRecentactivityFragmentRecentActivityDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached, then adds the root itself when attachToParent is true. In that case
   * parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static DtcRecentactivityFragmentRecentActivityDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the root's layout attributes be resolved against it even though the
    // root is not attached yet.
    View root = inflater.inflate(R.layout.dtc_recentactivity_fragment_recent_activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a layout lacking any required child fails at inflation
    // time rather than on first use of a field.
    return bind(root);
  }

  /**
   * Lookups run in the order below, and the first null ends them. If divider_top is absent, the
   * three divider lookups before it succeed, id is set to divider_top and the search returns null.
   * The exception then names divider_top, and no later id is tried.
   */
  @NonNull
  public static DtcRecentactivityFragmentRecentActivityDetailsBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.divider_components;
      View dividerComponents = ViewBindings.findChildViewById(rootView, id);
      if (dividerComponents == null) {
        break missingId;
      }

      id = R.id.divider_info;
      View dividerInfo = ViewBindings.findChildViewById(rootView, id);
      if (dividerInfo == null) {
        break missingId;
      }

      id = R.id.divider_support;
      View dividerSupport = ViewBindings.findChildViewById(rootView, id);
      if (dividerSupport == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      // A Group is itself a view in the hierarchy, so it is found by id like the other children.
      id = R.id.group_recurringType;
      Group groupRecurringType = ViewBindings.findChildViewById(rootView, id);
      if (groupRecurringType == null) {
        break missingId;
      }

      id = R.id.imageView_recurring;
      AppCompatImageView imageViewRecurring = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRecurring == null) {
        break missingId;
      }

      // This block checks only that this view is present; what lies beneath it is handled by the
      // nested binding's bind on the next line.
      id = R.id.layout_fromTo;
      View layoutFromTo = ViewBindings.findChildViewById(rootView, id);
      if (layoutFromTo == null) {
        break missingId;
      }
      // The nested binding is created right away, before the remaining lookups. If it throws, that
      // exception leaves bind directly and is not turned into the missing-id message, even when
      // later ids here are also absent.
      DtcRecentactivityViewDetailsFromToBinding binding_layoutFromTo = DtcRecentactivityViewDetailsFromToBinding.bind(layoutFromTo);

      id = R.id.layout_notes;
      View layoutNotes = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotes == null) {
        break missingId;
      }
      // As with layoutFromTo, the notes layout is bound as soon as its root is found, and the
      // nested binding, not the raw view, is passed to the constructor.
      DtcRecentactivityViewDetailsNotesBinding binding_layoutNotes = DtcRecentactivityViewDetailsNotesBinding.bind(layoutNotes);

      // Each lookup from here on yields a text view typed as AppCompatTextView. A view of another
      // type under one of these ids would fail at the assignment with ClassCastException rather
      // than with the missing-id message.
      id = R.id.textView_declinedReason;
      AppCompatTextView textViewDeclinedReason = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeclinedReason == null) {
        break missingId;
      }

      id = R.id.textView_declinedReasonLabel;
      AppCompatTextView textViewDeclinedReasonLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeclinedReasonLabel == null) {
        break missingId;
      }

      id = R.id.textView_jobNameLabel;
      AppCompatTextView textViewJobNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewJobNameLabel == null) {
        break missingId;
      }

      id = R.id.textView_jobNameTitle;
      AppCompatTextView textViewJobNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewJobNameTitle == null) {
        break missingId;
      }

      id = R.id.textView_transactionAmount;
      AppCompatTextView textViewTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransactionAmount == null) {
        break missingId;
      }

      id = R.id.textView_transactionDate;
      AppCompatTextView textViewTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransactionDate == null) {
        break missingId;
      }

      id = R.id.textView_transactionDateLabel;
      AppCompatTextView textViewTransactionDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransactionDateLabel == null) {
        break missingId;
      }

      id = R.id.textView_transactionDescription;
      AppCompatTextView textViewTransactionDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransactionDescription == null) {
        break missingId;
      }

      id = R.id.textView_transactionDetailsTitle;
      AppCompatTextView textViewTransactionDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransactionDetailsTitle == null) {
        break missingId;
      }

      id = R.id.textView_transactionInitiator;
      AppCompatTextView textViewTransactionInitiator = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransactionInitiator == null) {
        break missingId;
      }

      id = R.id.textView_transactionInitiatorLabel;
      AppCompatTextView textViewTransactionInitiatorLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransactionInitiatorLabel == null) {
        break missingId;
      }

      id = R.id.textView_transactionStatus;
      AppCompatTextView textViewTransactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransactionStatus == null) {
        break missingId;
      }

      id = R.id.textView_transactionSupport;
      AppCompatTextView textViewTransactionSupport = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransactionSupport == null) {
        break missingId;
      }

      id = R.id.textView_transactionTime;
      AppCompatTextView textViewTransactionTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransactionTime == null) {
        break missingId;
      }

      id = R.id.textView_transactionTimeLabel;
      AppCompatTextView textViewTransactionTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransactionTimeLabel == null) {
        break missingId;
      }

      id = R.id.textView_typeLabel;
      AppCompatTextView textViewTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewTypeLabel == null) {
        break missingId;
      }

      id = R.id.textView_typeTitle;
      AppCompatTextView textViewTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTypeTitle == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all twenty-six children were
      // found.
      id = R.id.textview_transactionIcon;
      AppCompatTextView textviewTransactionIcon = ViewBindings.findChildViewById(rootView, id);
      if (textviewTransactionIcon == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after every child was found, so a root of
      // another type throws ClassCastException here rather than earlier.
      return new DtcRecentactivityFragmentRecentActivityDetailsBinding((NestedScrollView) rootView,
          dividerComponents, dividerInfo, dividerSupport, dividerTop, groupRecurringType,
          imageViewRecurring, binding_layoutFromTo, binding_layoutNotes, textViewDeclinedReason,
          textViewDeclinedReasonLabel, textViewJobNameLabel, textViewJobNameTitle,
          textViewTransactionAmount, textViewTransactionDate, textViewTransactionDateLabel,
          textViewTransactionDescription, textViewTransactionDetailsTitle,
          textViewTransactionInitiator, textViewTransactionInitiatorLabel, textViewTransactionStatus,
          textViewTransactionSupport, textViewTransactionTime, textViewTransactionTimeLabel,
          textViewTypeLabel, textViewTypeTitle, textviewTransactionIcon);
    }
    // Reached only through a break. getResourceName turns the stored numeric id into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, for example ending in
    // id/divider_top when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
