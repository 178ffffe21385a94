/*
 * Builds CardPreferences from the RxSharedPreferences instance already registered in Koin.
 */
package app.di

import app.cards.prefs.CardPreferences
import com.f2prateek.rx.preferences2.RxSharedPreferences
import org.koin.core.definition.Definition

val ReminderPreferencesDefinition: Definition<CardPreferences> = {
    CardPreferences(get<RxSharedPreferences>())
}
