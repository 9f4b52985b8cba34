/* View accessors of layout fragment_confirm_address, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.fragment_confirm_address

import me.greenlight.R


