/*
 * Builds four welcome cards into a single horizontal carousel: welcome, habit tracking, reminders
 * and the premium tier. Only the reminders and premium cards read the billing state; when
 * isPremium is true they swap in other subtitle text, and the premium card also swaps its
 * description.
 */
package app.billing.welcome

import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.dalranix.brooks.sybevo.app.R
import com.sybevo.base.billing.BillingState
import app.cards.leftcontent.LeftContentCardModel

object WelcomeCardsBuilder : (EpoxyController, BillingState) -> Unit {

    override fun invoke(controller: EpoxyController, state: BillingState) {
        // Cards are collected here rather than added to the controller, because they go inside the
        // carousel model below.
        val cardModels = mutableListOf<LeftContentCardModel>()

        val welcomeCard = LeftContentCardModel()
        welcomeCard.identifier("ftue_welcome_to_7_weeks_card")
        welcomeCard.image(R.drawable.seven_weeks_logo)
        welcomeCard.titleRes(R.string.welcome_to_7_weeks)
        welcomeCard.subtitleRes(R.string.ftue_welcome_subtitle)
        welcomeCard.descriptionRes(R.string.ftue_welcome_description)
        cardModels.add(welcomeCard)

        val habitsCard = LeftContentCardModel()
        habitsCard.identifier("ftue_track_habits_card")
        habitsCard.image(R.drawable.habit_day_types)
        habitsCard.titleRes(R.string.ftue_track_habits_title)
        habitsCard.subtitleRes(R.string.ftue_track_habits_subtitle)
        habitsCard.descriptionRes(R.string.ftue_track_habits_description)
        cardModels.add(habitsCard)

        val remindersCard = LeftContentCardModel()
        remindersCard.identifier("ftue_reminders_card")
        remindersCard.image(R.drawable.reminders)
        remindersCard.titleRes(R.string.ftue_reminders_title)

        // Only the subtitle varies here; title, image and description stay the same in both
        // states.
        if (state.isPremium) {
            remindersCard.subtitleRes(R.string.ftue_reminders_gold_subtitle)
        } else {
            remindersCard.subtitleRes(R.string.ftue_reminders_subtitle)
        }

        remindersCard.descriptionRes(R.string.ftue_reminders_description)
        cardModels.add(remindersCard)

        val goldCard = LeftContentCardModel()
        goldCard.identifier("ftue_7_weeks_gold_card")
        goldCard.image(R.drawable.seven_weeks_logo_gold)
        goldCard.titleRes(R.string.seven_weeks_gold)

        // Example: with isPremium true this card shows the purchased subtitle and description,
        // otherwise the offer text.
        if (state.isPremium) {
            goldCard.subtitleRes(R.string.ftue_seven_weeks_gold_purchased_subtitle)
            goldCard.descriptionRes(R.string.ftue_seven_weeks_gold_purchased_description)
        } else {
            goldCard.subtitleRes(R.string.ftue_seven_weeks_gold_subtitle)
            goldCard.descriptionRes(R.string.ftue_seven_weeks_gold_description)
        }

        goldCard.useDefaultStyle()
        cardModels.add(goldCard)

        val carouselModel = CarouselModel_()
        carouselModel.id("ftue_popover_carousel")
        // At 1.1, one card fills the width and a tenth of the next shows at the edge.
        carouselModel.numViewsToShowOnScreen(1.1f)
        carouselModel.models(cardModels)
        // The carousel is the only model this builder adds to the controller directly.
        carouselModel.addTo(controller)
    }
}
