/*
 * Orders items by their OrderedItem order, so each item must implement OrderedItem.
 */
package app.tabs

import app.forms.input.OrderedItem

class TabOrderComparator<T> : Comparator<T> {
  override fun compare(first: T, second: T): Int = compareValues((first as OrderedItem).order, (second as OrderedItem).order)
}
