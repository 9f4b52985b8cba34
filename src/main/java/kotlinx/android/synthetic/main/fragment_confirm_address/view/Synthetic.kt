/* View accessors of layout fragment_confirm_address on a View, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.fragment_confirm_address.view

import me.greenlight.R

val android.view.View.card_image: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.card_image)

val android.view.View.address_line: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.address_line)

val android.view.View.change_address: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.change_address)

val android.view.View.delivery_option_section_header: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.delivery_option_section_header)

val android.view.View.shipping_options: android.widget.RadioGroup
    get() = findViewById<android.widget.RadioGroup>(R.id.shipping_options)

val android.view.View.express_shipping: android.widget.RadioButton
    get() = findViewById<android.widget.RadioButton>(R.id.express_shipping)

val android.view.View.replacement_cost_notice: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.replacement_cost_notice)

val android.view.View.confirm: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.confirm)

val android.view.View.loading_spinner: android.widget.ProgressBar
    get() = findViewById<android.widget.ProgressBar>(R.id.loading_spinner)
