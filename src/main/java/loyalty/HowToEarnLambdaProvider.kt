package loyalty

import android.os.Build
import com.elmerio.features.store.loyaltyProgram.subControllers.HowToEarnPointsSheetFragment
import com.elmerio.models.LoyaltyProgram

internal class HowToEarnLambdaProvider<T>(
    val fragment: HowToEarnPointsSheetFragment,
    val index: Int,
) : Function0<T> {
  // The property the lazy fills gives T: a String for index 0, a Point otherwise.
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): T = when(index) {
    0 -> {
      fragment.currencyDataStore.symbolFlow.value
    }
    else -> {
      val arguments = fragment.arguments
      // The point is put in the bundle as a Serializable; the typed getSerializable overload only
      // exists from API 33 on
      val point = if (arguments == null) null
          else if (Build.VERSION.SDK_INT >= 33) arguments.getSerializable("point_item", LoyaltyProgram.Point::class.java)
          else @Suppress("DEPRECATION") arguments.getSerializable("point_item") as LoyaltyProgram.Point?
      // A missing arguments bundle or absent point entry falls back to an empty Point, so callers
      // never receive null.
      point ?: LoyaltyProgram.Point()
    }
  } as T
}
