package app.alert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.R
import com.airbnb.mvrx.args

/**
 * The inner fragment of an alert popover: shows the message and, below it, the description. A
 * null text leaves its view hidden.
 */
class AlertDialogFragment : Fragment() {

    private val args: AlertDialogArgs by args()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_alert_dialog, container, false)
        show(view.findViewById(R.id.message), args.message)
        show(view.findViewById(R.id.description), args.description)
        return view
    }

    private fun show(textView: TextView, text: String?) {
        textView.text = text
        textView.visibility = if (text == null) View.GONE else View.VISIBLE
    }
}
