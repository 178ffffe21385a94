/*
 * Lets the fragment's companion row builder be passed where a controller build function is
 * expected.
 */
package app.account.about

import com.airbnb.epoxy.EpoxyController

object DayDescriptionBuilder : (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        DayDescriptionFragment.addDescriptionRows(controller)
    }
}
