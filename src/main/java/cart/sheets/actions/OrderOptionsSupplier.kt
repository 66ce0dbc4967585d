package cart.sheets.actions

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import app.lambda.BundleListReader
import com.elmerio.features.store.cart.subControllers.OrderOptionsSheetFragment

public class OrderOptionsSupplier(
  public val sheetFragment: OrderOptionsSheetFragment,
  public val variant: Int,
) : Function0<Any?> {
  /**
   * Variant 0 may return null, variant 1 never does, and any other variant returns the store's
   * currency code.
   */
  public override fun invoke(): Any? {
    when (variant) {
      0 -> {
        val bundle : Bundle? = sheetFragment.getArguments()
        // From API 33 the list is read through BundleListReader; older releases use the key-only
        // getParcelableArrayList, deprecated from that level.
        return if (bundle != null) if (Build.VERSION.SDK_INT >= 33) BundleListReader.readOrderOptions(bundle) else
            bundle.getParcelableArrayList<Parcelable>("order_options")  else null
      }
      1 -> {
        val bundle : Bundle? = sheetFragment.getArguments()
        var list: ArrayList<*>?
        if (bundle != null) {
          if (Build.VERSION.SDK_INT >= 33) {
            list = BundleListReader.readSelectedOrderOptions(bundle)
          } else {
            list = bundle.getParcelableArrayList<Parcelable>("selected_order_options")
          }
          if (list != null) {
            return list
          }
        }
        // Missing arguments and a missing list both fall back to a new empty list.
        list = ArrayList<Any?>()
        return list
      }
      else -> {
        return sheetFragment.currencyDataStore.currencyFlow.value as String?
      }
    }
  }
}
