package me.greenlight

import android.system.Os
import java.io.FileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The device's dup(2) of an open file (ExifInterface reads a picture's orientation through a copy of its descriptor),
 * which Robolectric leaves unanswered (null): on the JVM the copy is the same descriptor.
 */
@Implements(Os::class)
class ShadowOsDup {
    companion object {
        @JvmStatic
        @Implementation
        fun dup(fd: FileDescriptor): FileDescriptor = fd
    }
}
