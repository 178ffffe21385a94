package app.createhabit.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.alert.AlertDialogArgs
import com.airbnb.mvrx.args
import com.dalranix.brooks.sybevo.app.R

/**
 * The popover that the info step's instructions link opens: what makes a good habit, as the
 * message of its args.
 */
class GoodHabitPopoverFragment : Fragment() {

    private val args: AlertDialogArgs by args()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_alert_dialog, container, false).apply {
        findViewById<TextView>(R.id.message).text = args.message
        findViewById<TextView>(R.id.description).visibility = View.GONE
    }
}
