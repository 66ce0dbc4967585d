package loyalty

import android.view.View
import com.elmerio.features.store.loyaltyProgram.subControllers.HowToEarnPointsSheetFragment

/**
 * The how-to-earn sheet's buttons: index 0 closes the sheet, any other index hands the sheet's
 * point to the action the opener set (mapHelper), which runs it and closes the sheet.
 */
class ActionClickListener(
    val fragment: HowToEarnPointsSheetFragment,
    val index: Int,
) : View.OnClickListener {
  override fun onClick(view: View?) {
    when (index) {
      0 -> fragment.dismiss()
      else -> fragment.mapHelper.invoke(fragment.point)
    }
  }
}
