/*
 * Fills an Epoxy controller with the rows of an about screen each time it is called with the
 * current billing state. Rows appear top to bottom in the order they are added: a logo image, a
 * title block, a divider-styled section header, then five icon rows. The billing state only
 * decides which logo drawable is shown. Clicks on the icon rows go to listener objects that
 * receive this builder and an integer index, and the first two also receive the hosting activity.
 */
package app.account.about

import com.airbnb.epoxy.EpoxyController
import com.dalranix.brooks.sybevo.app.R
import com.dalranix.brooks.sybevo.app.screen.account.settings.about.AboutSybeVoFragment
import com.sybevo.base.billing.BillingState
import app.ui.rows.BasicRow
import app.ui.rows.BasicRowModel
import app.ui.rows.BasicRowStyle
import app.ui.rows.IconRowModel
import app.ui.rows.LeftImageRowModel
import unnamed.AboutSybeVoClickListener
import unnamed.FeedbackEmailClickListener

class AboutSybeVoBuilder(@JvmField val fragment: AboutSybeVoFragment) : (EpoxyController, BillingState) -> Unit {
    override fun invoke(controller: EpoxyController, state: BillingState) {
        // Returns without adding any rows when the fragment has no context, that is when it is not
        // attached, so the list stays empty.
        fragment.context ?: return
        // The activity is what the two feedback listeners receive; a null activity also ends the
        // build with no rows.
        val context = fragment.activity ?: return

        // Example: isPremium true shows the gold logo, false shows the plain one.
        val drawable = if(state.isPremium) R.drawable.seven_weeks_logo_gold else R.drawable.seven_weeks_logo

        LeftImageRowModel().apply {
            key("about_seven_weeks_header_image")
            setImageDrawable(drawable)
            style(HeaderPaddingModifier)
        }.addTo(controller)

        BasicRowModel().apply {
            id("about_seven_weeks_header")
            title(R.string.about_screen_header_title)
            subtitle(R.string.about_screen_header_subtitle)
            // Starts from the shared default row style, then adds the subtitle look and a small
            // top padding on top of it.
            style(BasicRowStyle.BasicRowStyleBuilder().apply {
                add(BasicRow.defaultStyle)
                withSubtitle()
                paddingTopRes(R.dimen.vertical_padding_small)
            }.build())
        }.addTo(controller)

        BasicRowModel().apply {
            id("about_seven_weeks_help_header")
            title(R.string.about_screen_help_more_title)
            style(BasicRowStyle.BasicRowStyleBuilder().apply {
                add(BasicRow.defaultStyle)
                withDividerStyle()
                paddingTopRes(R.dimen.vertical_padding_small)
                paddingBottomRes(R.dimen.vertical_padding_small)
            }.build())
        }.addTo(controller)

        IconRowModel().apply {
            id("about_seven_weeks_send_feedback_row")
            setTitleRes(R.string.about_screen_send_feedback_title)
            setSubtitleRes(R.string.about_screen_send_feedback_subtitle)
            setIcon(R.drawable.ic_feedback_outline)
            setShowDivider(true)
            // The review row below uses the same listener class; only the index, 0 here and 1
            // there, tells the two rows apart.
            onClickListener_OnClickListener = FeedbackEmailClickListener(0, this@AboutSybeVoBuilder, context)
        }.addTo(controller)

        IconRowModel().apply {
            id("about_seven_weeks_review_row")
            setTitleRes(R.string.about_screen_review_title)
            setSubtitleRes(R.string.about_screen_review_subtitle)
            setIcon(R.drawable.ic_star)
            setShowDivider(true)
            onClickListener_OnClickListener = FeedbackEmailClickListener(1, this@AboutSybeVoBuilder, context)
        }.addTo(controller)

        IconRowModel().apply {
            id("about_seven_weeks_beta_test_row")
            setTitleRes(R.string.about_screen_beta_title)
            setSubtitleRes(R.string.about_screen_beta_subtitle)
            setIcon(R.drawable.ic_beta)
            setShowDivider(true)
            // The beta, day description and privacy rows use AboutSybeVoClickListener with
            // indices 0 to 2. Reordering rows must keep each index paired.
            onClickListener_OnClickListener = AboutSybeVoClickListener(0, this@AboutSybeVoBuilder)
        }.addTo(controller)

        IconRowModel().apply {
            id("about_seven_weeks_day_description_row")
            setTitleRes(R.string.about_screen_day_description_title)
            setSubtitleRes(R.string.about_screen_day_description_subtitle)
            setIcon(R.drawable.ic_calendar)
            setShowDivider(true)
            onClickListener_OnClickListener = AboutSybeVoClickListener(1, this@AboutSybeVoBuilder)
        }.addTo(controller)

        IconRowModel().apply {
            id("about_seven_weeks_policy_row")
            setTitleRes(R.string.about_screen_privacy_policy_title)
            setIcon(R.drawable.ic_privacy)
            onClickListener_OnClickListener = AboutSybeVoClickListener(2, this@AboutSybeVoBuilder)
        }.addTo(controller)
    }

}
