/*
 * Creates one T lazily from the first caller's argument; every later call returns that same object
 * and ignores its argument.
 */
package me.greenlight.next.util.kotlin

open class SingletonHolder<out T, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator

    @Volatile
    private var instance: T? = null

    // Double-checked locking; the creator is released once the instance exists.
    fun instance(arg: A): T {
        return instance
            ?: synchronized(this) {
                // Checked again under the lock because another thread may have built the instance
                // while this one waited.
                instance
                    ?: creator!!(arg).also {
                        instance = it
                        creator = null
                    }
            }
    }
}
