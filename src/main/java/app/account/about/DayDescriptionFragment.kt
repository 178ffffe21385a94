/*
 * A popover fragment whose list is four fixed rows describing day types. Its controller calls
 * DayDescriptionBuilder, which calls back into addDescriptionRows here, so the rows read no state
 * and are the same on every build.
 */
package app.account.about

import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.EpoxyController
import com.dalranix.brooks.sybevo.app.R
import app.base.mvrx.simpleController
import app.base.popover.BasePopoverFragment
import app.cards.daterow.DateDescriptionRowModel
import unnamed.DateDescriptionStyler

class DayDescriptionFragment : BasePopoverFragment() {
    override fun onFragmentReady() {}

    override fun onStop() {
        super.onStop()

    }

    override fun createController(): AsyncEpoxyController {
        // No view model is passed here, unlike the builders that take billing state.
        return simpleController(DayDescriptionBuilder)
    }

    companion object {
        /**
         * Adds rows in this order: complete, miss, skip, empty. The first three take a matching
         * DateDescriptionStyler constant.
         */
        fun addDescriptionRows(controller: EpoxyController) {
            DateDescriptionRowModel().apply {
                setIdentifier("complete_description_row")
                setTitleRes(R.string.day_description_complete_title)
                setSubtitleRes(R.string.day_description_complete_subtitle)
                styleWith(DateDescriptionStyler.COMPLETE)
            }.addTo(controller)

            DateDescriptionRowModel().apply {
                setIdentifier("miss_description_row")
                setTitleRes(R.string.day_description_miss_title)
                setSubtitleRes(R.string.day_description_miss_subtitle)
                styleWith(DateDescriptionStyler.MISS)
            }.addTo(controller)

            DateDescriptionRowModel().apply {
                setIdentifier("skip_description_row")
                setTitleRes(R.string.day_description_skip_title)
                setSubtitleRes(R.string.day_description_skip_subtitle)
                styleWith(DateDescriptionStyler.SKIP)
            }.addTo(controller)

            DateDescriptionRowModel().apply {
                setIdentifier("empty_description_row")
                setTitleRes(R.string.day_description_empty_title)
                setSubtitleRes(R.string.day_description_empty_subtitle)
                // No styler constant is given, so this row keeps the default look.
                useDefaultStyle()
            }.addTo(controller)
        }
    }
}
