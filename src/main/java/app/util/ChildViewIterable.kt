/*
 * Lets a ViewGroup's children be iterated repeatedly, each pass starting from the first child.
 */
package app.util

import android.view.View
import android.view.ViewGroup

internal class ChildViewIterable(private val parent: ViewGroup) : Iterable<View> {
    override fun iterator(): Iterator<View> {
        return ChildViewIterator(parent)
    }
}
