/*
 * Binds the settings layout to typed references for its root ConstraintLayout and thirty-three
 * child views: a save button, four cards, six radio buttons, two radio groups, a switch, sixteen
 * text views and three plain views. Both inflate overloads end in bind. bind looks up each child
 * by id in a fixed order and either builds the instance through the private constructor or throws,
 * naming the first absent view. The binding only holds references. Reading or changing widget
 * state, such as checked radio buttons or the switch, is done by callers through the public final
 * fields.
 */
package me.greenlight.p2p.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import me.greenlight.p2p.R;

public final class P2pFragmentSettingsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is typed as ConstraintLayout to match the cast
   * that bind applies to the layout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatButton, so the view found under button_save must be that class or a
   * subclass, or the lookup throws.
   */
  @NonNull
  public final AppCompatButton buttonSave;

  /**
   * The four CardView fields are looked up in the same way as the other children. bind refuses to
   * build the binding if any card is absent, so none of these fields is ever null.
   */
  @NonNull
  public final CardView cardViewAllowPayments;

  @NonNull
  public final CardView cardViewReceivingMoney;

  @NonNull
  public final CardView cardViewSaveButton;

  @NonNull
  public final CardView cardViewSendingMoney;

  /**
   * The six RadioButton fields form two sets of three, named for receiving and for sending. This
   * class does not link them to the radio groups; that structure comes from the layout that is
   * inflated.
   */
  @NonNull
  public final RadioButton radioButtonReceivingMoneyAlwaysAsk;

  @NonNull
  public final RadioButton radioButtonReceivingMoneyGreaterThan;

  @NonNull
  public final RadioButton radioButtonReceivingMoneyNoApproval;

  @NonNull
  public final RadioButton radioButtonSendingMoneyAlwaysAsk;

  @NonNull
  public final RadioButton radioButtonSendingMoneyGreaterThan;

  @NonNull
  public final RadioButton radioButtonSendingMoneyNoApproval;

  /**
   * For either group, the platform method getCheckedRadioButtonId returns the id of its checked
   * child, or -1 when nothing is checked.
   */
  @NonNull
  public final RadioGroup radioGroupReceivingMoneyLimits;

  @NonNull
  public final RadioGroup radioGroupSendingMoneyLimits;

  /**
   * SwitchMaterial comes from the Material Components library, so the view under
   * switch_allowPaymentsToggle must be that class or a subclass.
   */
  @NonNull
  public final SwitchMaterial switchAllowPaymentsToggle;

  /**
   * The sixteen TextView fields that follow are all looked up with the TextView type. Any TextView
   * subclass in the layout under these ids is accepted.
   */
  @NonNull
  public final TextView textViewAllowPaymentsToggleDescription;

  @NonNull
  public final TextView textViewAllowPaymentsToggleTitle;

  /**
   * The search-contacts binding also uses textView_pageTitle. The two never clash, because each
   * bind searches only under the root it is given.
   */
  @NonNull
  public final TextView textViewPageTitle;

  @NonNull
  public final TextView textViewReceivingMoneyAlwaysAskDescription;

  @NonNull
  public final TextView textViewReceivingMoneyGreaterThanDescription;

  @NonNull
  public final TextView textViewReceivingMoneyNoApprovalDescription;

  @NonNull
  public final TextView textViewReceivingMoneyToggleDescription;

  @NonNull
  public final TextView textViewReceivingMoneyToggleSubtitle;

  @NonNull
  public final TextView textViewReceivingMoneyToggleTitle;

  @NonNull
  public final TextView textViewSendingMoneyAlwaysAskDescription;

  @NonNull
  public final TextView textViewSendingMoneyGreaterThanDescription;

  @NonNull
  public final TextView textViewSendingMoneyNoApprovalDescription;

  @NonNull
  public final TextView textViewSendingMoneyToggleDescription;

  @NonNull
  public final TextView textViewSendingMoneyToggleSubtitle;

  @NonNull
  public final TextView textViewSendingMoneyToggleTitle;

  @NonNull
  public final TextView textViewToggleSubtitleAllowPayments;

  /**
   * The three View fields accept any widget class, since View is the widest type a lookup can ask
   * for.
   */
  @NonNull
  public final View viewDividerAllowPayments;

  @NonNull
  public final View viewReceivingMoneyHeaderBackground;

  @NonNull
  public final View viewSendingMoneyHeaderBackground;

  /**
   * Private, so instances come only from bind. Many parameters share the type TextView, so two
   * swapped arguments in the call from bind would still compile but fill the wrong fields. The
   * argument order there must match this list exactly.
   */
  private P2pFragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonSave, @NonNull CardView cardViewAllowPayments,
      @NonNull CardView cardViewReceivingMoney, @NonNull CardView cardViewSaveButton,
      @NonNull CardView cardViewSendingMoney, @NonNull RadioButton radioButtonReceivingMoneyAlwaysAsk,
      @NonNull RadioButton radioButtonReceivingMoneyGreaterThan,
      @NonNull RadioButton radioButtonReceivingMoneyNoApproval,
      @NonNull RadioButton radioButtonSendingMoneyAlwaysAsk,
      @NonNull RadioButton radioButtonSendingMoneyGreaterThan,
      @NonNull RadioButton radioButtonSendingMoneyNoApproval,
      @NonNull RadioGroup radioGroupReceivingMoneyLimits,
      @NonNull RadioGroup radioGroupSendingMoneyLimits,
      @NonNull SwitchMaterial switchAllowPaymentsToggle,
      @NonNull TextView textViewAllowPaymentsToggleDescription,
      @NonNull TextView textViewAllowPaymentsToggleTitle, @NonNull TextView textViewPageTitle,
      @NonNull TextView textViewReceivingMoneyAlwaysAskDescription,
      @NonNull TextView textViewReceivingMoneyGreaterThanDescription,
      @NonNull TextView textViewReceivingMoneyNoApprovalDescription,
      @NonNull TextView textViewReceivingMoneyToggleDescription,
      @NonNull TextView textViewReceivingMoneyToggleSubtitle,
      @NonNull TextView textViewReceivingMoneyToggleTitle,
      @NonNull TextView textViewSendingMoneyAlwaysAskDescription,
      @NonNull TextView textViewSendingMoneyGreaterThanDescription,
      @NonNull TextView textViewSendingMoneyNoApprovalDescription,
      @NonNull TextView textViewSendingMoneyToggleDescription,
      @NonNull TextView textViewSendingMoneyToggleSubtitle,
      @NonNull TextView textViewSendingMoneyToggleTitle,
      @NonNull TextView textViewToggleSubtitleAllowPayments,
      @NonNull View viewDividerAllowPayments, @NonNull View viewReceivingMoneyHeaderBackground,
      @NonNull View viewSendingMoneyHeaderBackground) {
    // Plain assignments. The @NonNull promise on each field rests on bind having null-checked
    // every argument before calling here.
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.cardViewAllowPayments = cardViewAllowPayments;
    this.cardViewReceivingMoney = cardViewReceivingMoney;
    this.cardViewSaveButton = cardViewSaveButton;
    this.cardViewSendingMoney = cardViewSendingMoney;
    this.radioButtonReceivingMoneyAlwaysAsk = radioButtonReceivingMoneyAlwaysAsk;
    this.radioButtonReceivingMoneyGreaterThan = radioButtonReceivingMoneyGreaterThan;
    this.radioButtonReceivingMoneyNoApproval = radioButtonReceivingMoneyNoApproval;
    this.radioButtonSendingMoneyAlwaysAsk = radioButtonSendingMoneyAlwaysAsk;
    this.radioButtonSendingMoneyGreaterThan = radioButtonSendingMoneyGreaterThan;
    this.radioButtonSendingMoneyNoApproval = radioButtonSendingMoneyNoApproval;
    this.radioGroupReceivingMoneyLimits = radioGroupReceivingMoneyLimits;
    this.radioGroupSendingMoneyLimits = radioGroupSendingMoneyLimits;
    this.switchAllowPaymentsToggle = switchAllowPaymentsToggle;
    this.textViewAllowPaymentsToggleDescription = textViewAllowPaymentsToggleDescription;
    this.textViewAllowPaymentsToggleTitle = textViewAllowPaymentsToggleTitle;
    this.textViewPageTitle = textViewPageTitle;
    this.textViewReceivingMoneyAlwaysAskDescription = textViewReceivingMoneyAlwaysAskDescription;
    this.textViewReceivingMoneyGreaterThanDescription = textViewReceivingMoneyGreaterThanDescription;
    this.textViewReceivingMoneyNoApprovalDescription = textViewReceivingMoneyNoApprovalDescription;
    this.textViewReceivingMoneyToggleDescription = textViewReceivingMoneyToggleDescription;
    this.textViewReceivingMoneyToggleSubtitle = textViewReceivingMoneyToggleSubtitle;
    this.textViewReceivingMoneyToggleTitle = textViewReceivingMoneyToggleTitle;
    this.textViewSendingMoneyAlwaysAskDescription = textViewSendingMoneyAlwaysAskDescription;
    this.textViewSendingMoneyGreaterThanDescription = textViewSendingMoneyGreaterThanDescription;
    this.textViewSendingMoneyNoApprovalDescription = textViewSendingMoneyNoApprovalDescription;
    this.textViewSendingMoneyToggleDescription = textViewSendingMoneyToggleDescription;
    this.textViewSendingMoneyToggleSubtitle = textViewSendingMoneyToggleSubtitle;
    this.textViewSendingMoneyToggleTitle = textViewSendingMoneyToggleTitle;
    this.textViewToggleSubtitleAllowPayments = textViewToggleSubtitleAllowPayments;
    this.viewDividerAllowPayments = viewDividerAllowPayments;
    this.viewReceivingMoneyHeaderBackground = viewReceivingMoneyHeaderBackground;
    this.viewSendingMoneyHeaderBackground = viewSendingMoneyHeaderBackground;
  }

  /**
   * Returns the same ConstraintLayout on every call; a caller such as a fragment hands this to the
   * system as its content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true. The inflater can still take layout params
    // from parent, while the addView below does the attaching. With attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.p2p_fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The child lookups run on the fresh root after any addView.
    return bind(root);
  }

  @NonNull
  public static P2pFragmentSettingsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each null lookup breaks out of this labeled block to the throw at its end, so the return
    // inside is reached only when all thirty-three lookups succeed. For example, if
    // radioGroup_sendingMoneyLimits were absent, the twelve lookups before it succeed, the
    // thirteenth breaks with id set to that constant, and the twenty remaining lookups never run.
    missingId: {
      id = R.id.button_save;
      // The generic return type is inferred from the variable's declared type. A view with this id
      // but of an unrelated class throws a ClassCastException at this assignment rather than
      // yielding null.
      AppCompatButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.cardView_allowPayments;
      CardView cardViewAllowPayments = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAllowPayments == null) {
        break missingId;
      }

      id = R.id.cardView_receivingMoney;
      CardView cardViewReceivingMoney = ViewBindings.findChildViewById(rootView, id);
      if (cardViewReceivingMoney == null) {
        break missingId;
      }

      id = R.id.cardView_saveButton;
      CardView cardViewSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSaveButton == null) {
        break missingId;
      }

      id = R.id.cardView_sendingMoney;
      CardView cardViewSendingMoney = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSendingMoney == null) {
        break missingId;
      }

      // The first of the six radio-button lookups. Each needs a RadioButton, or a subclass of it,
      // under its own id.
      id = R.id.radioButton_receivingMoneyAlwaysAsk;
      RadioButton radioButtonReceivingMoneyAlwaysAsk = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonReceivingMoneyAlwaysAsk == null) {
        break missingId;
      }

      id = R.id.radioButton_receivingMoneyGreaterThan;
      RadioButton radioButtonReceivingMoneyGreaterThan = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonReceivingMoneyGreaterThan == null) {
        break missingId;
      }

      id = R.id.radioButton_receivingMoneyNoApproval;
      RadioButton radioButtonReceivingMoneyNoApproval = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonReceivingMoneyNoApproval == null) {
        break missingId;
      }

      id = R.id.radioButton_sendingMoneyAlwaysAsk;
      RadioButton radioButtonSendingMoneyAlwaysAsk = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSendingMoneyAlwaysAsk == null) {
        break missingId;
      }

      id = R.id.radioButton_sendingMoneyGreaterThan;
      RadioButton radioButtonSendingMoneyGreaterThan = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSendingMoneyGreaterThan == null) {
        break missingId;
      }

      id = R.id.radioButton_sendingMoneyNoApproval;
      RadioButton radioButtonSendingMoneyNoApproval = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSendingMoneyNoApproval == null) {
        break missingId;
      }

      // The two radio-group lookups follow the radio buttons. The binding does not check that the
      // found buttons sit inside these groups.
      id = R.id.radioGroup_receivingMoneyLimits;
      RadioGroup radioGroupReceivingMoneyLimits = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupReceivingMoneyLimits == null) {
        break missingId;
      }

      id = R.id.radioGroup_sendingMoneyLimits;
      RadioGroup radioGroupSendingMoneyLimits = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupSendingMoneyLimits == null) {
        break missingId;
      }

      // The only Material Components lookup in this method. A plain platform Switch under this id
      // would fail the class check at the assignment.
      id = R.id.switch_allowPaymentsToggle;
      SwitchMaterial switchAllowPaymentsToggle = ViewBindings.findChildViewById(rootView, id);
      if (switchAllowPaymentsToggle == null) {
        break missingId;
      }

      id = R.id.textView_allowPaymentsToggleDescription;
      TextView textViewAllowPaymentsToggleDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewAllowPaymentsToggleDescription == null) {
        break missingId;
      }

      id = R.id.textView_allowPaymentsToggleTitle;
      TextView textViewAllowPaymentsToggleTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAllowPaymentsToggleTitle == null) {
        break missingId;
      }

      // Searches only under this rootView, so the same id in another inflated layout has no effect
      // here.
      id = R.id.textView_pageTitle;
      TextView textViewPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPageTitle == null) {
        break missingId;
      }

      id = R.id.textView_receivingMoneyAlwaysAskDescription;
      TextView textViewReceivingMoneyAlwaysAskDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewReceivingMoneyAlwaysAskDescription == null) {
        break missingId;
      }

      id = R.id.textView_receivingMoneyGreaterThanDescription;
      TextView textViewReceivingMoneyGreaterThanDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewReceivingMoneyGreaterThanDescription == null) {
        break missingId;
      }

      id = R.id.textView_receivingMoneyNoApprovalDescription;
      TextView textViewReceivingMoneyNoApprovalDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewReceivingMoneyNoApprovalDescription == null) {
        break missingId;
      }

      id = R.id.textView_receivingMoneyToggleDescription;
      TextView textViewReceivingMoneyToggleDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewReceivingMoneyToggleDescription == null) {
        break missingId;
      }

      id = R.id.textView_receivingMoneyToggleSubtitle;
      TextView textViewReceivingMoneyToggleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewReceivingMoneyToggleSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_receivingMoneyToggleTitle;
      TextView textViewReceivingMoneyToggleTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewReceivingMoneyToggleTitle == null) {
        break missingId;
      }

      id = R.id.textView_sendingMoneyAlwaysAskDescription;
      TextView textViewSendingMoneyAlwaysAskDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewSendingMoneyAlwaysAskDescription == null) {
        break missingId;
      }

      id = R.id.textView_sendingMoneyGreaterThanDescription;
      TextView textViewSendingMoneyGreaterThanDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewSendingMoneyGreaterThanDescription == null) {
        break missingId;
      }

      id = R.id.textView_sendingMoneyNoApprovalDescription;
      TextView textViewSendingMoneyNoApprovalDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewSendingMoneyNoApprovalDescription == null) {
        break missingId;
      }

      id = R.id.textView_sendingMoneyToggleDescription;
      TextView textViewSendingMoneyToggleDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewSendingMoneyToggleDescription == null) {
        break missingId;
      }

      id = R.id.textView_sendingMoneyToggleSubtitle;
      TextView textViewSendingMoneyToggleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSendingMoneyToggleSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_sendingMoneyToggleTitle;
      TextView textViewSendingMoneyToggleTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSendingMoneyToggleTitle == null) {
        break missingId;
      }

      // This id mixes camelCase and underscores. The field keeps the same words in camel case as
      // textViewToggleSubtitleAllowPayments, the same way every other id here pairs with its
      // field.
      id = R.id.textView_toggleSubtitle_allowPayments;
      TextView textViewToggleSubtitleAllowPayments = ViewBindings.findChildViewById(rootView, id);
      if (textViewToggleSubtitleAllowPayments == null) {
        break missingId;
      }

      // The first of three lookups typed as plain View; only a missing id, never a class mismatch,
      // can make them fail.
      id = R.id.view_divider_allowPayments;
      View viewDividerAllowPayments = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerAllowPayments == null) {
        break missingId;
      }

      id = R.id.view_receivingMoneyHeaderBackground;
      View viewReceivingMoneyHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewReceivingMoneyHeaderBackground == null) {
        break missingId;
      }

      // The last lookup. Passing this check means every required child exists and has a compatible
      // class.
      id = R.id.view_sendingMoneyHeaderBackground;
      View viewSendingMoneyHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewSendingMoneyHeaderBackground == null) {
        break missingId;
      }

      // Needs the layout root to be a ConstraintLayout; any other root class throws a
      // ClassCastException before the constructor runs.
      return new P2pFragmentSettingsBinding((ConstraintLayout) rootView, buttonSave,
          cardViewAllowPayments, cardViewReceivingMoney, cardViewSaveButton, cardViewSendingMoney,
          radioButtonReceivingMoneyAlwaysAsk, radioButtonReceivingMoneyGreaterThan,
          radioButtonReceivingMoneyNoApproval, radioButtonSendingMoneyAlwaysAsk,
          radioButtonSendingMoneyGreaterThan, radioButtonSendingMoneyNoApproval,
          radioGroupReceivingMoneyLimits, radioGroupSendingMoneyLimits, switchAllowPaymentsToggle,
          textViewAllowPaymentsToggleDescription, textViewAllowPaymentsToggleTitle, textViewPageTitle,
          textViewReceivingMoneyAlwaysAskDescription, textViewReceivingMoneyGreaterThanDescription,
          textViewReceivingMoneyNoApprovalDescription, textViewReceivingMoneyToggleDescription,
          textViewReceivingMoneyToggleSubtitle, textViewReceivingMoneyToggleTitle,
          textViewSendingMoneyAlwaysAskDescription, textViewSendingMoneyGreaterThanDescription,
          textViewSendingMoneyNoApprovalDescription, textViewSendingMoneyToggleDescription,
          textViewSendingMoneyToggleSubtitle, textViewSendingMoneyToggleTitle,
          textViewToggleSubtitleAllowPayments, viewDividerAllowPayments,
          viewReceivingMoneyHeaderBackground, viewSendingMoneyHeaderBackground);
    }
    // getResourceName returns the "package:type/name" string for the failing id, so the message
    // names the missing view instead of showing its int value.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the resource name. It is thrown only when a
    // lookup returned null; a class mismatch surfaces earlier as a ClassCastException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
