package app.forms.input

/**
 * Compares the passed [OrderedItem]s by their order property, using [compareValues].
 */
class OrderComparator<T : OrderedItem> : Comparator<T> {
    /**
     * Sorts ascending by order, so a lower order comes first.
     */
    override fun compare(a: T, b: T) = compareValues(a.order, b.order)
}
