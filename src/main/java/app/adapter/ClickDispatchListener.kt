/*
 * One click listener serves two kinds of row, chosen by the public constructor that built it. Both
 * constructors pass their arguments to the private constructor, which stores them in four untyped
 * slots plus a kind flag, and onClick casts them back in the same order. Kind 0 (list, index,
 * filter, handler) treats the list as a single-choice star group and reports the chosen position
 * through FilterHelper. Kind 1 (adapter, index, data, view holder) runs a chain of calls on the
 * data's payload, then sets e on the adapter.h entry at the index and recolors the row.
 */
package app.adapter

import android.view.View
import app.filter.adapter.FilterSelectAction
import com.elmerio.models.BaseModel
import com.elmerio.views.StarRadioButton
import theme.FilterHelper

public class ClickDispatchListener : View.OnClickListener {

    /**
     * Set to 0 or 1 by the public constructors; onClick treats any value other than 0 as the
     * second kind.
     */
    private val kind: Int
    private val first: Any?
    private val second: Any
    private val third: Any?
    private val fourth: Any?

    public constructor(
        list: List<*>,
        filter: BaseModel.Filter,
        index: Int,
        handler: FilterSelectAction
    ) : this(
        0,
        list,
        index,
        filter,
        handler
    )

    public constructor(
        adapter: le.b_2,
        index: Int,
        data: ie.b_2,
        vh: ne.b_2
    ) : this(
        1,
        adapter,
        index,
        data,
        vh
    )

    /**
     * The slot order must match the casts in onClick. Arguments stored in another order fail there
     * with a ClassCastException, not here.
     */
    private constructor(
        kind: Int,
        first: Any?,
        second: Any,
        third: Any?,
        fourth: Any?
    ) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    public override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val list = first as List<*>
                val pos = second as Int
                val filter = third as BaseModel.Filter

                // Every list item must be a StarRadioButton, and only the item at pos ends up
                // checked. With five items and pos 2, items 0, 1, 3 and 4 are unchecked and item 2
                // is checked.
                list.forEachIndexed { i, item ->
                    val button = item as StarRadioButton
                    button.radioButton.isChecked = i == pos
                }

                // No option is passed; the clicked position itself goes as the type.
                FilterHelper.select(
                    filter = filter,
                    option = null,
                    type = pos,
                    filterHandler = fourth as FilterSelectAction
                )

                return
            }

            else -> {
                val adapter = first as le.b_2
                val idx = second as Int
                val msg = third as ie.b_2
                val vh = fourth as ne.b_2

                val logger = oc.f_2.c

                I5.n_2.h(
                    0,
                    null,
                    null,
                    ai.c_2(
                        29,
                        adapter,
                        msg
                    ),
                    7
                )

                val sdk = adapter.e

                val extractor = Ce.h_2(
                    sdk,
                    6
                )

                val ctx = adapter.d

                oc.f_2.a(
                    sdk.d,
                    0,
                    null,
                    null,
                    me.d_2(
                        extractor,
                        2
                    ),
                    7
                )

                // Every step from getting the shared instance to starting the activity is guarded.
                // An Exception thrown by any of them still falls through to the flag and
                // recoloring below.
                try {
                    // Lazily creates the shared instance under the class lock
                    val handler = ee.b_2.d ?: synchronized(ee.b_2::class.java) {
                        // The field is checked again inside the lock, so a thread that lost the
                        // race reuses the instance the other thread stored instead of replacing
                        // it.
                        val instance = ee.b_2.d ?: ee.b_2()
                        ee.b_2.d = instance
                        instance
                    }

                    handler.g(
                        ctx,
                        msg,
                        sdk.a.a
                    )

                    val payload = msg.j

                    val type = payload.getString("gcm_notificationType")

                    me.b_2.a(sdk)

                    val intent = extractor.e(
                        payload,
                        type,
                        ctx
                    )

                    // When extractor.e returns null, no activity is started and oc.f_2.a is called
                    // instead.
                    if (intent == null) {
                        oc.f_2.a(
                            sdk.d,
                            0,
                            null,
                            null,
                            me.d_2(
                                extractor,
                                3
                            ),
                            7
                        )
                    } else {
                        ctx.startActivity(intent)
                    }
                } catch (ex: Exception) {
                    oc.f_2.a(
                        extractor.a.d,
                        1,
                        ex,
                        null,
                        me.d_2(
                            extractor,
                            4
                        ),
                        4
                    )
                }

                (adapter.h[idx] as ie.b_2).e = true

                // This line and the flag set just above run after the try, whether it succeeded or
                // failed. Only a Throwable that is not an Exception skips both.
                val root = vh.d

                root.setBackgroundColor(
                    root.getContext().getColor(
                        2131100777
                    )
                )
            }
        }
    }
}
