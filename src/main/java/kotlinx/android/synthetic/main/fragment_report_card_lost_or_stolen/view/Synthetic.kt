/* View accessors of layout fragment_report_card_lost_or_stolen on a View, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.fragment_report_card_lost_or_stolen.view

import me.greenlight.R

val android.view.View.title: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.title)

val android.view.View.mail_and_current_card_notice: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.mail_and_current_card_notice)

val android.view.View.review_transaction_notice: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.review_transaction_notice)

val android.view.View.review_transaction: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.review_transaction)
