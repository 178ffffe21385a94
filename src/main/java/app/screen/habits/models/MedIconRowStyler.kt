package app.screen.habits.models

import app.ui.rows.MedIconRow
import app.ui.rows.MedIconRowStyle
import com.dalranix.brooks.sybevo.app.R
import com.airbnb.epoxy.StyleBuilderCallback

/**
 * Used by the upgrade prompt row: card background style first, then the small intermediate icon
 * style.
 */
object MedIconRowStyler : StyleBuilderCallback<MedIconRowStyle.MedIconRowStyleBuilder> {
  override fun buildStyle(model: MedIconRowStyle.MedIconRowStyleBuilder) {
    model.add(MedIconRow.cardBackgroundStyle)
    model.iconStyle(
        R.style.MedIconRowIcon_SmallIntermediate
    )
  }

}
