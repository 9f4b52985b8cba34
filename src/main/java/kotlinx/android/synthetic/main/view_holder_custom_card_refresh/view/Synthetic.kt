/* View accessors of layout view_holder_custom_card_refresh on a View, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.view_holder_custom_card_refresh.view

import me.greenlight.R

val android.view.View.custom_card_header: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.custom_card_header)

val android.view.View.custom_card_card_view: androidx.cardview.widget.CardView
    get() = findViewById<androidx.cardview.widget.CardView>(R.id.custom_card_card_view)

val android.view.View.custom_card_selection: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.custom_card_selection)

val android.view.View.parent_chooses_photo: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.parent_chooses_photo)

val android.view.View.custom_card_edit: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(R.id.custom_card_edit)

val android.view.View.custom_card_edit_button: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.custom_card_edit_button)

val android.view.View.custom_card_edit_divider: android.view.View
    get() = findViewById<android.view.View>(R.id.custom_card_edit_divider)

val android.view.View.custom_card_cancel_button: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.custom_card_cancel_button)

val android.view.View.custom_card_sub_total: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.custom_card_sub_total)

val android.view.View.custom_card_notification_text: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.custom_card_notification_text)

val android.view.View.custom_card_divider: android.view.View
    get() = findViewById<android.view.View>(R.id.custom_card_divider)
