package app.upgrade

import app.price.PriceRowModel
import app.ui.rows.BasicRow
import app.ui.rows.BasicRowModel
import app.ui.rows.BasicRowStyleApplier
import app.ui.rows.IconRowModel
import app.ui.rows.LoadingRowModel
import com.airbnb.epoxy.EpoxyController
import com.dalranix.brooks.sybevo.app.R
import com.sybevo.base.billing.BillingState

/**
 * Adds the upgrade rows in display order: the price row, the Gold feature header and rows, then
 * the basic header and rows.
 */
internal object UpgradeModelsBuilder : (EpoxyController, BillingState) -> Unit {
	override fun invoke(controller: EpoxyController, state: BillingState) {
		val price = state.purchaseSku?.price

		// Until a SKU price exists, a loading row takes the price row's place. The price row keeps
		// its own loading flag while premium loads.
		if (price != null) {
			PriceRowModel()
				.id("upgrade_gold_price_row")
				.titleRes(R.string.seven_weeks_gold)
				.price(price)
				.priceDisclaimerRes(R.string.upgrade_gold_price_disclaimer)
				.iconRes(R.drawable.seven_weeks_logo_gold)
				.isLoading(state.isLoadingPremium)
				.addTo(controller)
		} else {
			LoadingRowModel()
				.id("upgrade_gold_price_loading_row")
				.addTo(controller)
		}

		// The Gold header uses small top and bottom padding. The basic header further down uses
		// medium top padding, which separates the two sections.
		BasicRowModel()
			.title("upgrade_gold_features_title")
			.icon(R.string.upgrade_gold_features_title)
			.style(
				BasicRowStyleApplier.StyleBuilder()
					.add(BasicRow.defaultStyle)
					.withTextClickable()
					.paddingTopChained(R.dimen.vertical_padding_small)
					.paddingBottomChained(R.dimen.vertical_padding_small)
					.build()
			)
			.addTo(controller)

		// Gold feature rows are tinted gold_primary. The basic feature rows below use text_primary
		// instead.
		IconRowModel()
			.title("upgrade_gold_past_49_days_icon_row")
			.titleRes(R.string.upgrade_gold_49_day_limit_title)
			.subtitleRes(R.string.upgrade_gold_49_day_limit_subtitle)
			.icon(R.drawable.ic_date_range)
			.iconTint(R.color.gold_primary)
			.style { it.addDefault() }
			.addTo(controller)

		IconRowModel()
			.title("upgrade_gold_widgets_icon_row")
			.titleRes(R.string.upgrade_gold_widgets_title)
			.subtitleRes(R.string.upgrade_gold_widgets_subtitle)
			.icon(R.drawable.ic_widgets)
			.iconTint(R.color.gold_primary)
			.style { it.addDefault() }
			.addTo(controller)

		IconRowModel()
			.title("upgrade_gold_reminders_icon_row")
			.titleRes(R.string.upgrade_gold_reminders_title)
			.subtitleRes(R.string.upgrade_gold_reminders_subtitle)
			.icon(R.drawable.ic_alarm)
			.iconTint(R.color.gold_primary)
			.style { it.addDefault() }
			.addTo(controller)

		IconRowModel()
			.title("upgrade_gold_unlimited_habits_icon_row")
			.titleRes(R.string.upgrade_gold_habit_limit_title)
			.subtitleRes(R.string.upgrade_gold_habit_limit_subtitle)
			.icon(R.drawable.ic_unlimited)
			.iconTint(R.color.gold_primary)
			.style { it.addDefault() }
			.addTo(controller)

		// The basic header adds a subtitle style and medium top padding, setting it apart from the
		// Gold list above.
		BasicRowModel()
			.title("upgrade_gold_basic_features_title")
			.icon(R.string.upgrade_gold_basic_features_title)
			.style(
				BasicRowStyleApplier.StyleBuilder()
					.add(BasicRow.defaultStyle)
					.withSubtitle()
					.paddingTopChained(R.dimen.vertical_padding_medium)
					.paddingBottomChained(R.dimen.vertical_padding_small)
					.build()
			)
			.addTo(controller)

		// Basic rows keep the default style and differ from the Gold rows only by tint.
		IconRowModel()
			.title("upgrade_gold_habit_types_icon_row")
			.titleRes(R.string.upgrade_basic_habit_types_title)
			.subtitleRes(R.string.upgrade_basic_habit_types_subtitle)
			.icon(R.drawable.ic_shape)
			.iconTint(R.color.text_primary)
			.style { it.addDefault() }
			.addTo(controller)

		IconRowModel()
			.title("upgrade_gold_habit_notes_icon_row")
			.titleRes(R.string.upgrade_basic_notes_title)
			.subtitleRes(R.string.upgrade_basic_notes_subtitle)
			.icon(R.drawable.ic_note)
			.iconTint(R.color.text_primary)
			.style { it.addDefault() }
			.addTo(controller)
	}
}
