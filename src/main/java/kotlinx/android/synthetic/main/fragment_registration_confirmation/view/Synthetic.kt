/* View accessors of layout fragment_registration_confirmation on a View, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.fragment_registration_confirmation.view

import me.greenlight.R


