/*
 * Final class with no members, so it declares no binding adapters.
 */
package me.greenlight.next.util.databinding;

public final class BindingAdapters {

}
