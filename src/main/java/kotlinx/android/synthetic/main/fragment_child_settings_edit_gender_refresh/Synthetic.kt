/* View accessors of layout fragment_child_settings_edit_gender_refresh, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.fragment_child_settings_edit_gender_refresh

import me.greenlight.R


