/* View accessors of layout fragment_confirm_address, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.fragment_confirm_address

import me.greenlight.R

val android.app.Activity.card_image: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.card_image)

val androidx.fragment.app.Fragment.card_image: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(R.id.card_image)

val android.app.Dialog.card_image: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(R.id.card_image)

val android.app.Activity.address_line: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.address_line)

val androidx.fragment.app.Fragment.address_line: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.address_line)

val android.app.Dialog.address_line: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.address_line)

val android.app.Activity.change_address: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.change_address)

val androidx.fragment.app.Fragment.change_address: android.widget.Button
    get() = requireView().findViewById<android.widget.Button>(R.id.change_address)

val android.app.Dialog.change_address: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.change_address)

val android.app.Activity.delivery_option_section_header: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.delivery_option_section_header)

val androidx.fragment.app.Fragment.delivery_option_section_header: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.delivery_option_section_header)

val android.app.Dialog.delivery_option_section_header: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.delivery_option_section_header)

val android.app.Activity.shipping_options: android.widget.RadioGroup
    get() = findViewById<android.widget.RadioGroup>(R.id.shipping_options)

val androidx.fragment.app.Fragment.shipping_options: android.widget.RadioGroup
    get() = requireView().findViewById<android.widget.RadioGroup>(R.id.shipping_options)

val android.app.Dialog.shipping_options: android.widget.RadioGroup
    get() = findViewById<android.widget.RadioGroup>(R.id.shipping_options)

val android.app.Activity.express_shipping: android.widget.RadioButton
    get() = findViewById<android.widget.RadioButton>(R.id.express_shipping)

val androidx.fragment.app.Fragment.express_shipping: android.widget.RadioButton
    get() = requireView().findViewById<android.widget.RadioButton>(R.id.express_shipping)

val android.app.Dialog.express_shipping: android.widget.RadioButton
    get() = findViewById<android.widget.RadioButton>(R.id.express_shipping)

val android.app.Activity.replacement_cost_notice: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.replacement_cost_notice)

val androidx.fragment.app.Fragment.replacement_cost_notice: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(R.id.replacement_cost_notice)

val android.app.Dialog.replacement_cost_notice: android.widget.TextView
    get() = findViewById<android.widget.TextView>(R.id.replacement_cost_notice)

val android.app.Activity.confirm: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.confirm)

val androidx.fragment.app.Fragment.confirm: android.widget.Button
    get() = requireView().findViewById<android.widget.Button>(R.id.confirm)

val android.app.Dialog.confirm: android.widget.Button
    get() = findViewById<android.widget.Button>(R.id.confirm)

val android.app.Activity.loading_spinner: android.widget.ProgressBar
    get() = findViewById<android.widget.ProgressBar>(R.id.loading_spinner)

val androidx.fragment.app.Fragment.loading_spinner: android.widget.ProgressBar
    get() = requireView().findViewById<android.widget.ProgressBar>(R.id.loading_spinner)

val android.app.Dialog.loading_spinner: android.widget.ProgressBar
    get() = findViewById<android.widget.ProgressBar>(R.id.loading_spinner)
