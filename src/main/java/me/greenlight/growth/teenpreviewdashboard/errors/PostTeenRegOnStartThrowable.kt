/*
 * A PostTeenRegToastThrowable subtype tied to the on-start error string resource.
 */
package me.greenlight.growth.teenpreviewdashboard.errors

import me.greenlight.growth.teenpreviewdashboard.R

class PostTeenRegOnStartThrowable : PostTeenRegToastThrowable(R.string.growth_teenpreviewdashboard_on_start_error)
