/*
 * Extension helpers that drive an activity's support FragmentManager by showing, adding or
 * replacing fragments in a container (R.id.fragment by default), popping the back stack, and
 * attaching arguments to a fragment. Fragments are supplied as factory lambdas, so an instance is
 * built only when one is actually needed. The pop helpers hide the keyboard first unless told not
 * to. Every transaction uses commit(), so it runs asynchronously and must be issued before the
 * activity saves its state.
 */
package me.greenlight.next.util.ext

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import me.greenlight.R
import me.greenlight.util.android.hideKeyboard
import timber.log.Timber

fun FragmentActivity.openFragment(tag: String? = null, container: Int = R.id.fragment, addToBackStack: Boolean = true, f: () -> Fragment): Fragment{
    Timber.tag("newInstance").d("start open fragment")
    val supportFragmentManager = supportFragmentManager
    // When a fragment with this tag is already in the manager, it is shown and returned as is, and
    // f is never called.
    val fragment = supportFragmentManager.findFragmentByTag(tag)
    if (fragment != null) {
        Timber.e("Fragment Exists: $tag")
        supportFragmentManager.beginTransaction().show(fragment).commit()
    } else {
        val f = f()
        // If any back-stack entry or fragment exists, the new fragment replaces the container's
        // content, and tag names the back-stack entry so that popBackTo(tag) can return past it.
        // Otherwise, the first fragment is added without a back-stack entry.
        if( (supportFragmentManager.backStackEntryCount > 0) || (supportFragmentManager.fragments.size > 0)){
            val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
            if(addToBackStack) transaction.addToBackStack(tag)
            transaction.replace(container, f, "default_stack").commit()
        } else {
            supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                .add(container, f, "default_stack").commit()
            Timber.tag("newInstance").d("end open fragment else")
        }
        return f
    }
    return fragment
}

/** Supprime de la pile les fragments jusqu'à celui qui a une référence spécifique, celui-ci inclus. */
fun FragmentActivity.popBackTo(tag: String, forceCloseKeyboard: Boolean = true){
    if(forceCloseKeyboard) this.hideKeyboard()
    Timber.tag("FM").i("supportFragmentManager.backStackEntryCount: ${supportFragmentManager.backStackEntryCount}")
    Timber.tag("FM").i("supportFragmentManager.fragments.size: ${supportFragmentManager.fragments.size}")
    Timber.tag("FM").i("supportFragmentManager.fragments: ${supportFragmentManager.fragments}")
    // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the entry named tag is popped along
    // with everything above it. If no entry has that name, nothing is popped.
    supportFragmentManager.popBackStack(tag, 0x0001)
    Timber.tag("FM").i("supportFragmentManager.backStackEntryCount: ${supportFragmentManager.backStackEntryCount}")
    Timber.tag("FM").i("tag: $tag")
}

/** Supprime le fragment le plus haut dans la pile. */
fun FragmentActivity.popBackStack(forceCloseKeyboard: Boolean = true){
    if(forceCloseKeyboard) this.hideKeyboard()
    supportFragmentManager.popBackStack()
}

/** Supprime tous les fragments de la pile. */
fun FragmentActivity.clearBackStack(forceCloseKeyboard: Boolean = true){
    if(forceCloseKeyboard) this.hideKeyboard()
    // Popping the bottom entry inclusively by its id removes every entry, and an empty stack is
    // left untouched.
    if (supportFragmentManager.backStackEntryCount > 0) {
        val first = supportFragmentManager.getBackStackEntryAt(0)
        supportFragmentManager.popBackStack(first.id, 0x0001)
    }
}

/**
 * A new fragment is always built and replaces the container's content, with tag naming the
 * back-stack entry while the fragment itself gets no tag.
 */
fun FragmentActivity.replaceFragment(tag: String? = null, container: Int = R.id.fragment, f: () -> Fragment): Fragment {
    val supportFragmentManager = supportFragmentManager
    val fragment = f()
    supportFragmentManager.beginTransaction().addToBackStack(tag).replace(container, fragment, null).commit()
    return fragment
}

/**
 * Here name labels the back-stack entry and tag labels the fragment, so the fragment can later be
 * found with findFragmentByTag(tag).
 */
fun FragmentActivity.replaceFragmentWithTag(name: String? = null, tag: String, container: Int = R.id.fragment, f: () -> Fragment): Fragment {
    val supportFragmentManager = supportFragmentManager
    val fragment = f()
    supportFragmentManager.beginTransaction().addToBackStack(name).replace(container, fragment, tag).commit()
    return fragment
}

fun FragmentActivity.setContentFragment(tag: String? = null, container: Int = R.id.fragment, f: () -> Fragment): Fragment {
    val supportFragmentManager = supportFragmentManager
    // Any fragment already in the container is returned and f is not called, and tag is not used.
    // Only an empty container gets a new fragment, which is added without a back-stack entry.
    val fragment = supportFragmentManager?.findFragmentById(container)
    if (fragment != null) {
        return fragment
    } else {
        val f = f()
        supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
            .add(container, f).commit()
        return f
    }
}

/**
 * isAdded is false before the fragment is attached and after it is removed, so update is skipped
 * at those times.
 */
inline fun Fragment.ifFragmentAdded(update: () -> Unit) {
    if (isAdded) {
        update()
    }
}

fun <F : Fragment, V> F.withBundle(contents: Map<String, V>): F {
    val bundle = Bundle()
    // Only Boolean and IntArray values are stored, so mapOf("a" to true, "b" to 3) yields a bundle
    // holding just "a". The new bundle replaces any earlier arguments.
    contents.forEach { entry ->
        when (val value = entry.value) {
            is Boolean -> bundle.putBoolean(entry.key, value)
            is IntArray -> bundle.putIntArray(entry.key, value)
        }
    }
    arguments = bundle
    return this
}
