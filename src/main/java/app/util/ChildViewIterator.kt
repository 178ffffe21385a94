/*
 * Walks a ViewGroup's children by index and reads childCount on every check, so children added or
 * removed mid-walk change what is visited.
 */
package app.util

import android.view.View
import android.view.ViewGroup

internal class ChildViewIterator(private val parent: ViewGroup) : Iterator<View> {

    private var index = 0

    override fun hasNext() = index < parent.childCount

    override fun next(): View {
        if (!hasNext()) throw NoSuchElementException("There is no view at index $index")
        return parent.getChildAt(index++)
    }
}
