package loyalty

import android.os.Build
import com.elmerio.features.store.loyaltyProgram.subControllers.HowToEarnPointsSheetFragment
import com.elmerio.models.LoyaltyProgram

internal class HowToEarnLambdaProvider(
    val fragment: HowToEarnPointsSheetFragment,
    val index: Int,
) : Function0<Any?> {
  override fun invoke(): Any? = when(index) {
    0 -> {
      fragment.currencyDataStore.symbolFlow.value
    }
    else -> {
      val arguments = fragment.arguments
      // The typed getParcelable overload only exists from API 33 on
      val point = if (arguments == null) null
          else if (Build.VERSION.SDK_INT >= 33) arguments.getParcelable("point_item", LoyaltyProgram.Point::class.java)
          else arguments.getParcelable<LoyaltyProgram.Point>("point_item")
      // A missing arguments bundle or absent point entry falls back to an empty Point, so callers
      // never receive null.
      point ?: LoyaltyProgram.Point()
    }
  }
}
