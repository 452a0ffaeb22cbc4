// Stand-in for lib.app.base.view.ViewStyleUtils of the maker's base library (not served by any
// registry): gives a TextView the look of the game's buttons.
package lib.app.base.view

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView

object ViewStyleUtils {
    @JvmStatic
    fun applyStyle(textView: TextView) {
        val density = textView.resources.displayMetrics.density
        textView.background = GradientDrawable().apply {
            setColor(Color.parseColor("#FFFFB74D"))
            cornerRadius = 8 * density
        }
        textView.setTextColor(Color.parseColor("#FF2B2D42"))
        textView.paint.isFakeBoldText = true
        val pad = (12 * density).toInt()
        textView.setPadding(pad, pad, pad, pad)
    }
}
