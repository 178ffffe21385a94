/*
 * Adds the upgrade screen's body rows to an Epoxy controller from a BillingState. It first adds a
 * price row, or a loading placeholder while no price is available. Next come a gold-features
 * heading and four gold-tinted feature rows. Last are a basic-features heading and two rows tinted
 * with the primary text colour. Rows appear in the order they are added, so moving a block moves
 * it on screen.
 */
package app.upgrade

import app.price.PriceRowModel
import app.ui.rows.BasicRow
import app.ui.rows.BasicRowModel
import app.ui.rows.BasicRowStyle
import app.ui.rows.IconRowModel
import app.ui.rows.LoadingRowModel
import com.airbnb.epoxy.EpoxyController
import com.dalranix.brooks.sybevo.app.R
import com.sybevo.base.billing.BillingState

internal object UpgradeModelsBuilder : (EpoxyController, BillingState) -> Unit {
	override fun invoke(controller: EpoxyController, state: BillingState) {
		// A null purchaseSku makes price null, which selects the loading row below.
		val price = state.purchaseSku?.price

		if (price != null) {
			// Even with a price, the row can still show its own loading state while
			// isLoadingPremium is true.
			PriceRowModel()
				.id("upgrade_gold_price_row")
				.titleRes(R.string.seven_weeks_gold)
				.price(price)
				.priceDisclaimerRes(R.string.upgrade_gold_price_disclaimer)
				.iconRes(R.drawable.seven_weeks_logo_gold)
				.isLoading(state.isLoadingPremium)
				.addTo(controller)
		} else {
			// This row's id differs from the price row's id, so Epoxy treats a switch between them
			// as one row removed and another inserted, not as an update.
			LoadingRowModel()
				.id("upgrade_gold_price_loading_row")
				.addTo(controller)
		}

		// Heading for the gold block: BasicRow's default style plus the clickable-text variant,
		// with small top and bottom padding.
		BasicRowModel().apply {
			id("upgrade_gold_features_title")
			title(R.string.upgrade_gold_features_title)
			style(
				BasicRowStyle.BasicRowStyleBuilder()
					.add(BasicRow.defaultStyle)
					.withTextClickable()
					.setPaddingTopChained(R.dimen.vertical_padding_small)
					.setPaddingBottomChained(R.dimen.vertical_padding_small)
					.build()
			)
		}.addTo(controller)

		// Each gold feature row is built the same way; only its strings and icon differ, and
		// gold_primary marks it as a Gold feature.
		IconRowModel().apply {
			setTitle("upgrade_gold_past_49_days_icon_row")
			setTitleRes(R.string.upgrade_gold_49_day_limit_title)
			setSubtitleRes(R.string.upgrade_gold_49_day_limit_subtitle)
			setIcon(R.drawable.ic_date_range)
			setIconTint(R.color.gold_primary)
			setStyle { }
		}.addTo(controller)

		IconRowModel().apply {
			setTitle("upgrade_gold_widgets_icon_row")
			setTitleRes(R.string.upgrade_gold_widgets_title)
			setSubtitleRes(R.string.upgrade_gold_widgets_subtitle)
			setIcon(R.drawable.ic_widgets)
			setIconTint(R.color.gold_primary)
			setStyle { }
		}.addTo(controller)

		IconRowModel().apply {
			setTitle("upgrade_gold_reminders_icon_row")
			setTitleRes(R.string.upgrade_gold_reminders_title)
			setSubtitleRes(R.string.upgrade_gold_reminders_subtitle)
			setIcon(R.drawable.ic_alarm)
			setIconTint(R.color.gold_primary)
			setStyle { }
		}.addTo(controller)

		IconRowModel().apply {
			setTitle("upgrade_gold_unlimited_habits_icon_row")
			setTitleRes(R.string.upgrade_gold_habit_limit_title)
			setSubtitleRes(R.string.upgrade_gold_habit_limit_subtitle)
			setIcon(R.drawable.ic_unlimited)
			setIconTint(R.color.gold_primary)
			setStyle { }
		}.addTo(controller)

		// The basic heading uses the subtitle variant and medium top padding, so it sits further
		// below the gold rows than the gold heading sits below the price row.
		BasicRowModel().apply {
			id("upgrade_gold_basic_features_title")
			title(R.string.upgrade_gold_basic_features_title)
			style(
				BasicRowStyle.BasicRowStyleBuilder()
					.add(BasicRow.defaultStyle)
					.withSubtitle()
					.setPaddingTopChained(R.dimen.vertical_padding_medium)
					.setPaddingBottomChained(R.dimen.vertical_padding_small)
					.build()
			)
		}.addTo(controller)

		// Basic feature rows are tinted with text_primary instead of gold_primary, which sets them
		// apart from the Gold features above.
		IconRowModel().apply {
			setTitle("upgrade_gold_habit_types_icon_row")
			setTitleRes(R.string.upgrade_basic_habit_types_title)
			setSubtitleRes(R.string.upgrade_basic_habit_types_subtitle)
			setIcon(R.drawable.ic_shape)
			setIconTint(R.color.text_primary)
			setStyle { }
		}.addTo(controller)

		IconRowModel().apply {
			setTitle("upgrade_gold_habit_notes_icon_row")
			setTitleRes(R.string.upgrade_basic_notes_title)
			setSubtitleRes(R.string.upgrade_basic_notes_subtitle)
			setIcon(R.drawable.ic_note)
			setIconTint(R.color.text_primary)
			setStyle { }
		}.addTo(controller)
	}
}
