package app.screen.habits.models

import app.resources.AppStyleables
import app.ui.rows.MedIconRow
import app.ui.rows.MedIconRowStyle
import com.dalranix.brooks.sybevo.app.R
import d.b.b.v0

/**
 * Used by the upgrade prompt row: card background style first, then the small intermediate icon
 * style.
 */
object MedIconRowStyler : v0<MedIconRowStyle.MedIconRowStyleBuilder> {
  override fun a(model: MedIconRowStyle.MedIconRowStyleBuilder) {
    model.a(MedIconRow.cardBackgroundStyle)
    model.a_5.d(
        AppStyleables.MedIconRow[AppStyleables.MedIconRow_iconStyle],
        R.style.MedIconRowIcon_SmallIntermediate
    )
  }

}
