package app.forms.input

/**
 * An item with an order.
 */
interface OrderedItem {

    /**
     * The order of the item.
     */
    val order : Int
}
