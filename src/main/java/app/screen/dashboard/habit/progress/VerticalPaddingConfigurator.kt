/*
 * A shared Epoxy style callback for the add-week prompt row. It applies the semi-bold title style,
 * removes horizontal padding, and sets medium top and small bottom padding from dimension
 * resources.
 */
package app.screen.dashboard.habit.progress

import app.ui.rows.IconRow
import app.ui.rows.IconRowStyleApplier
import com.airbnb.epoxy.StyleBuilderCallback
import com.dalranix.brooks.sybevo.app.R

object VerticalPaddingConfigurator : StyleBuilderCallback<IconRowStyleApplier.IconRowStyleApplierBuilder> {
    override fun buildStyle(builder: IconRowStyleApplier.IconRowStyleApplierBuilder) {
        builder.add(R.style.IconRow_SemiBoldTitle)
        builder.paddingStart(0)
        builder.paddingEnd(0)
        builder.setPaddingTopChained(R.dimen.vertical_padding_medium)
        builder.setPaddingBottomChained(R.dimen.vertical_padding_small)
    }
}
