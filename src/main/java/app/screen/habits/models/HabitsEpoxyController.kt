/*
 * Ties a HabitsFragment to a base typed on HabitCardRowModel, adding no behavior of its own.
 */
package app.screen.habits.models

import app.cards.leftcontent.HabitCardRowModel
import com.dalranix.brooks.sybevo.app.screen.habits.HabitsFragment
import d.b.b.c0

class HabitsEpoxyController(
    val fragment: HabitsFragment) : c0<HabitCardRowModel>()
