package app.cards.leftcontent

import android.animation.ObjectAnimator
import android.content.Context
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.calendar.day.DayClickListener
import app.calendar.day.SimpleCalendarDayInfoModel
import app.resources.CardLayouts
import app.resources.StyleIds
import app.resources.ViewIds
import app.ui.rows.BaseRow
import app.ui.text.IconTextPair
import app.ui.text.SybeVoImageViewStyleApplier
import app.util.addShrinkOnDown
import app.util.setGoneIf
import com.sybevo.components.calendar.ProgressCalendarDayView
import com.sybevo.primitives.data.habit.HabitDay
import com.sybevo.primitives.views.SybeVoButton
import com.sybevo.primitives.views.SybeVoImageView
import com.sybevo.primitives.views.SybeVoTextView
import com.sybevo.primitives.views.progress.SybeVoProgressBar
import com.airbnb.paris.styles.ResourceStyle
import com.airbnb.paris.extensions.style

/**
 * Card row with a title, icon and text pairs, a calendar day view, an update-today button and a
 * progress bar.
 */
class HabitCardRow(context: Context) : BaseRow(context, null, 0) {
    companion object {
        @JvmField
        val HABIT_CARD_ROW_STYLE = StyleIds.HabitCardRow
        @JvmField
        val HABIT_CARD_STYLE = StyleIds.HabitCardRow_Card
    }

    override fun getLayoutId(): Int {
        return CardLayouts.habit_card_row
    }

    /**
     * Last value passed to setProgress. The next animation starts from here, so the first one
     * starts from 0.
     */
    var progressValue = 0
    /**
     * When false, setProgress sets the bar directly without animating.
     */
    var shouldAnimateProgress = true

    /**
     * Kotlin runs these lookups in declaration order at construction. A missing id assigns null to
     * a non-null property and throws.
     */
    val wrapper: ConstraintLayout = findViewById(ViewIds.wrapper)
    val title: SybeVoTextView = findViewById(ViewIds.title)
    val iconTextPairLayout: LinearLayout = findViewById(ViewIds.icon_text_pairs_layout)
    val todayText: SybeVoTextView = findViewById(ViewIds.today_text)
    val dayView: ProgressCalendarDayView = findViewById(ViewIds.habit_card_day_view)
    val updateTodayButton: SybeVoButton = findViewById(ViewIds.update_today_button)
    val progressBar: SybeVoProgressBar = findViewById(ViewIds.progress_bar)

    init {
        // Runs after the view properties above, since Kotlin initializes in declaration order.
        HabitCardRowStyleApplier(this).a(null)
    }

    fun setCalendarDayInfoModel(dayInfo: SimpleCalendarDayInfoModel<HabitDay>?) {
        dayView.setCalendarDayInfoModel(dayInfo)
    }

    fun setIconTextPairs(iconTextPairs: List<IconTextPair>) {
        // Clearing first makes each call replace the pairs instead of appending to them. An empty
        // list leaves the layout empty.
        iconTextPairLayout.removeAllViews()
        iconTextPairs.forEach {
            // A default LinearLayout is horizontal, and the icon is added before the text, so the
            // icon sits to the left.
            val textPairLayout = LinearLayout(context)
            textPairLayout.style(it.containerStyle)

            val image = SybeVoImageView(context).apply {
                setImageResource(it.iconRes)
                SybeVoImageViewStyleApplier(this).apply(ResourceStyle(it.iconStyleRes))
            }
            textPairLayout.addView(image)

            val text = SybeVoTextView(context).apply {
                text = it.text
                style(it.textStyleRes)
            }
            textPairLayout.addView(text)

            iconTextPairLayout.addView(textPairLayout)
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        // Only a non-null listener adds the press-shrink effect on the wrapper.
        if (l != null)
            addShrinkOnDown(wrapper = wrapper)
    }

    fun setOnDayClickListener(dayClickListener: DayClickListener?) {
        dayView.setOnDayClickListener(dayClickListener)
    }

    fun setOnUpdateTodayButtonClickListener(listener: OnClickListener?) {
        updateTodayButton.setOnClickListener(listener)
    }

    fun setOnUpdateTodayButtonText(text: CharSequence?) {
        // Null or blank text hides the button. Blank non-null text is still assigned below.
        updateTodayButton.setGoneIf(text.isNullOrBlank())
        text?.let { updateTodayButton.text = it }
    }

    fun setProgress(progress: Int) {
        if (shouldAnimateProgress) {
            // Starts from progressValue, not the bar's on-screen value, so a call made
            // mid-animation restarts from the last target.
            ObjectAnimator.ofInt(progressBar, "progress", progressValue, progress).apply {
                interpolator = DecelerateInterpolator()
                // 10 ms per unit of the target, whatever the start value: 75 gives 750 ms and 0
                // gives 0 ms. A negative target gives a negative duration, which ObjectAnimator
                // rejects.
                duration = (progress * 10).toLong()
                start()
            }
        } else {
            progressBar.progress = progress
        }
        // Recorded on both paths so the next animation starts from this value.
        progressValue = progress
    }

    fun setTitle(text: CharSequence?) {
        d.h.a.b.d.q.e.E(title, text)
    }

    fun setTodayText(text: CharSequence?) {
        d.h.a.b.d.q.e.E(todayText, text)
    }
}
