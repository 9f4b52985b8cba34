/*
 * Exposes EMPTY, a memberless FlyUpClicks object, under the JVM class name FlyUpKt.
 */
@file:JvmName("FlyUpKt")

package com.drameza.ui.view.bottomsheet.flyup.base

val EMPTY = object : FlyUpClicks {}
