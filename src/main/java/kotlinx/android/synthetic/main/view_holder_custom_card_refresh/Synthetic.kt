/* View accessors of layout view_holder_custom_card_refresh, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.view_holder_custom_card_refresh

import me.greenlight.R

val android.app.Activity.custom_card_header: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.custom_card_header)

val androidx.fragment.app.Fragment.custom_card_header: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.custom_card_header)

val android.app.Dialog.custom_card_header: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.custom_card_header)

val android.app.Activity.custom_card_card_view: androidx.cardview.widget.CardView
    get() = findViewById<androidx.cardview.widget.CardView>(R.id.custom_card_card_view)

val androidx.fragment.app.Fragment.custom_card_card_view: androidx.cardview.widget.CardView
    get() = requireView().findViewById<androidx.cardview.widget.CardView>(R.id.custom_card_card_view)

val android.app.Dialog.custom_card_card_view: androidx.cardview.widget.CardView
    get() = findViewById<androidx.cardview.widget.CardView>(R.id.custom_card_card_view)

val android.app.Activity.custom_card_selection: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.custom_card_selection)

val androidx.fragment.app.Fragment.custom_card_selection: android.widget.LinearLayout
    get() = requireView().findViewById<android.widget.LinearLayout>(R.id.custom_card_selection)

val android.app.Dialog.custom_card_selection: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.custom_card_selection)

val android.app.Activity.parent_chooses_photo: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.parent_chooses_photo)

val androidx.fragment.app.Fragment.parent_chooses_photo: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.parent_chooses_photo)

val android.app.Dialog.parent_chooses_photo: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.parent_chooses_photo)

val android.app.Activity.custom_card_edit: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.custom_card_edit)

val androidx.fragment.app.Fragment.custom_card_edit: android.widget.LinearLayout
    get() = requireView().findViewById<android.widget.LinearLayout>(R.id.custom_card_edit)

val android.app.Dialog.custom_card_edit: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.custom_card_edit)

val android.app.Activity.custom_card_edit_button: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.custom_card_edit_button)

val androidx.fragment.app.Fragment.custom_card_edit_button: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.custom_card_edit_button)

val android.app.Dialog.custom_card_edit_button: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.custom_card_edit_button)

val android.app.Activity.custom_card_edit_divider: android.view.View
    get() = findViewById<android.view.View>(R.id.custom_card_edit_divider)

val androidx.fragment.app.Fragment.custom_card_edit_divider: android.view.View
    get() = requireView().findViewById<android.view.View>(R.id.custom_card_edit_divider)

val android.app.Dialog.custom_card_edit_divider: android.view.View
    get() = findViewById<android.view.View>(R.id.custom_card_edit_divider)

val android.app.Activity.custom_card_cancel_button: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.custom_card_cancel_button)

val androidx.fragment.app.Fragment.custom_card_cancel_button: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.custom_card_cancel_button)

val android.app.Dialog.custom_card_cancel_button: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.custom_card_cancel_button)

val android.app.Activity.custom_card_sub_total: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.custom_card_sub_total)

val androidx.fragment.app.Fragment.custom_card_sub_total: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.custom_card_sub_total)

val android.app.Dialog.custom_card_sub_total: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.custom_card_sub_total)

val android.app.Activity.custom_card_notification_text: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.custom_card_notification_text)

val androidx.fragment.app.Fragment.custom_card_notification_text: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.custom_card_notification_text)

val android.app.Dialog.custom_card_notification_text: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.custom_card_notification_text)

val android.app.Activity.custom_card_divider: android.view.View
    get() = findViewById<android.view.View>(R.id.custom_card_divider)

val androidx.fragment.app.Fragment.custom_card_divider: android.view.View
    get() = requireView().findViewById<android.view.View>(R.id.custom_card_divider)

val android.app.Dialog.custom_card_divider: android.view.View
    get() = findViewById<android.view.View>(R.id.custom_card_divider)
