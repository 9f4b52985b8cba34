/* View accessors of layout fragment_report_card_lost_or_stolen, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.fragment_report_card_lost_or_stolen

import me.greenlight.R

val android.app.Activity.title: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.title)

val androidx.fragment.app.Fragment.title: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.title)

val android.app.Dialog.title: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.title)

val android.app.Activity.mail_and_current_card_notice: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mail_and_current_card_notice)

val androidx.fragment.app.Fragment.mail_and_current_card_notice: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.mail_and_current_card_notice)

val android.app.Dialog.mail_and_current_card_notice: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mail_and_current_card_notice)

val android.app.Activity.review_transaction_notice: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.review_transaction_notice)

val androidx.fragment.app.Fragment.review_transaction_notice: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.review_transaction_notice)

val android.app.Dialog.review_transaction_notice: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.review_transaction_notice)

val android.app.Activity.review_transaction: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.review_transaction)

val androidx.fragment.app.Fragment.review_transaction: android.widget.Button
    get() = requireView().findViewById<android.widget.Button>(R.id.review_transaction)

val android.app.Dialog.review_transaction: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.review_transaction)
