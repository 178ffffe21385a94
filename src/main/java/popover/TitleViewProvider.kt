/*
 * Supplies the container's title text view on demand, looking it up by id on every call.
 */
package popover

import app.drawable.ViewIds
import com.sybevo.primitives.modal.popover.PopoverContainer
import com.sybevo.primitives.views.SybeVoTextView

/**
 * Gets the title view
 */
class TitleViewProvider(private val container: PopoverContainer) :
    Function0<SybeVoTextView> {

    override fun invoke(): SybeVoTextView {
        return container.findViewById(ViewIds.title)
    }

}
