/* View accessors of layout fragment_child_settings_edit_name_refresh on a View, in the form Kotlin's Android extensions plugin generated. */
@file:Suppress("UsePropertyAccessSyntax")

package kotlinx.android.synthetic.main.fragment_child_settings_edit_name_refresh.view

import me.greenlight.R


