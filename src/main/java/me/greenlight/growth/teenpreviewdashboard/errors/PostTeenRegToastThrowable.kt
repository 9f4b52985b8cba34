/*
 * Base throwable that carries an Android string resource id and leaves the Throwable message
 * unset.
 */
package me.greenlight.growth.teenpreviewdashboard.errors

abstract class PostTeenRegToastThrowable(val errorResId: Int): Throwable()
