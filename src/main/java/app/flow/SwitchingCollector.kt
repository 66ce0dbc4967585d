package app.flow

import android.os.Build
import android.util.Log
import androidx.compose.material.ripple.RippleNode
import app.action.ShowAds
import app.controller.NodeLogLambda
import app.productdetails.callbacks.ShowAdsAction
import app.userstore.AdsRepository
import app.userstore.CartRepository
import app.userstore.ConfigFlowProvider
import app.userstore.LanguageRepository
import app.userstore.SchemaRepository
import app.userstore.SettingsRepository
import app.util4.MockDataLoader
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elmerio.bases.BaseFragment
import com.elmerio.models.AdModel
import com.elmerio.models.Branch
import com.elmerio.models.GenerateCart
import com.elmerio.models.LanguageWords
import com.elmerio.models.ResponseModel
import com.elmerio.models.SettingsModel
import com.elmerio.models.appArchitecture.SchemaModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Single collector type shared by several flows; [kind] selects which
 * collection behaviour runs for each emitted value.
 */
class SwitchingCollector(
    val kind: Int,
    val receiver: Any?,
    val extra: Any?,
) : FlowCollector<Any?> {

    /**
     * Any kind not listed, including negatives, takes the last branch. A receiver, extra or value
     * whose type does not fit the kind throws ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {

            0 -> {
                val spec = extra as NodeLogLambda
                (receiver as ConstraintsListener)
                    .onConstraintsChanged(spec, value as ArrangeTabBindingBase)
            }

            1 -> {
                val adType = receiver as String
                val owner = extra as BaseFragment
                val ads = value as ArrayList<AdModel>
                ads.forEach {
                    // Ads whose pages is null are never shown. An ad shows on every page through
                    // "all" unless it was closed on this page.
                    if (
                        (it.pages?.contains("all") == true ||
                            it.pages?.contains(adType) == true) &&
                        !it.closeIn.contains(adType)
                    ) {
                        // The page is set before dispatching, so both the parent action and the
                        // local action carry it.
                        it.currentPage = adType
                        owner.dispatchActionUp(ShowAds(it), false)
                        owner.onAction(ShowAdsAction(it))
                    }
                }
            }

            2 -> {
                val liveState = receiver as ArrayList<Any>
                val action = extra as C0.m0_2
                // The flag stays true while at least one added change has not been removed by its
                // matching removal.
                when (val change = value as f0.h_2) {
                    is f0.d_2 -> liveState.add(change)
                    is f0.e_2 -> liveState.remove(change.a)
                }
                action.setValue(liveState.isNotEmpty())
            }

            3 -> {
                val event = value as f4.A_2
                f4.j0_2.b(receiver as f4.j0_2, extra as f4.J, event)
            }

            4 -> {
                val snapshot = value as f4.T_2
                // Logging runs only when verbose logging is enabled for the "Paging" tag.
                if (Build.ID != null && Log.isLoggable("Paging", Log.VERBOSE)) {
                    Log.v("Paging", "Collected $snapshot", null)
                }
                val differ = receiver as f4.d_2
                withContext(
                    differ.a,
                    b4.s_2(snapshot, differ, extra as f4.q0_2, null, 18) as suspend CoroutineScope.() -> Any?
                )
            }

            5 -> {
                val collector = receiver as FlowCollector<Any?>
                // The snapshot is transformed with the function in extra and passed straight to
                // the downstream collector.
                val transformed = (value as f4.T_2).a(extra as Function2<Any?, Any?, Any?>)
                collector.emit(transformed)
            }

            6 -> {
                value as String
                // An empty stored string emits an empty list rather than null, so collectors never
                // need a null check.
                val jsonDataString = if (value.isEmpty()) {
                    ArrayList<AdModel>()
                } else {
                    (extra as AdsRepository)
                        .gson
                        .fromJson(value, Array<AdModel>::class.java)
                        .toCollection(ArrayList())
                }

                (receiver as FlowCollector<Any>).emit(jsonDataString)
            }

            7 -> {
                value as String
                // An empty stored string emits null, meaning no branch is saved.
                val jsonDataString = if (value.isEmpty()) {
                    null
                } else {
                    (extra as ConfigFlowProvider)
                        .gson
                        .fromJson(value, Branch::class.java)
                }

                (receiver as FlowCollector<Any?>)
                    .emit(jsonDataString)
            }

            8 -> {
                value as String
                // An empty stored string emits null, meaning no cart is saved.
                val jsonDataString = if (value.isEmpty()) {
                    null
                } else {
                    (extra as CartRepository)
                        .gson
                        .fromJson(value, GenerateCart::class.java)
                }

                (receiver as FlowCollector<Any?>)
                    .emit(jsonDataString)
            }

            9 -> {
                value as String
                (receiver as FlowCollector<Any?>).emit(
                    if (value.length > 0) {
                        Gson().fromJson(
                            value,
                            SchemaModel.Supported::class.java
                        )
                    } else {
                        // Nothing stored: fall back to the app data's default language
                        (extra as SchemaRepository)
                            .appDataSource
                            .appData()
                            .first()
                            .defaultLanguage
                            ?: SchemaModel.Supported(
                                rtl = true,
                                code = "ar"
                            )
                    }
                )
            }

            10 -> {
                val repository = extra as LanguageRepository
                value as String
                (receiver as FlowCollector<Any?>).emit(
                    if (value.length > 0) {
                        repository.gson.fromJson(value, LanguageWords::class.java)
                    } else {
                        // With nothing stored, the bundled "translation_file" asset supplies the
                        // words.
                        Gson().fromJson(
                            MockDataLoader.readJson(repository.context, "translation_file").toString(),
                            LanguageWords::class.java
                        )
                    }
                )
            }

            11 -> {
                val repository = extra as SettingsRepository
                value as String
                (receiver as FlowCollector<Any?>).emit(
                    if (value.isEmpty()) {
                        // The bundled settings are wrapped in ResponseModel, while stored settings
                        // are a bare SettingsModel. A missing data field falls back to default
                        // settings.
                        val json = JSONObject(
                            MockDataLoader.readJson(repository.context, "app_settings") ?: "app_settings"
                        )
                        val type = object : TypeToken<ResponseModel<SettingsModel>>() {}.type
                        Gson().fromJson<ResponseModel<SettingsModel>>(json.toString(), type).data
                            ?: SettingsModel()
                    } else {
                        repository.gson.fromJson(value, SettingsModel::class.java)
                    }
                )
            }

            12 -> {
                val target = (value as U0.b_2).a_4
                val update = receiver as a0.d_2
                val current = update.d() as U0.b_2

                // 9205357640488583168 marks an unspecified packed value
                if (
                    (current.a_4 and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (target and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits((current.a_4 and 0xffffffffL).toInt()) !=
                    Float.fromBits((target and 0xffffffffL).toInt())
                ) {
                    (extra as CoroutineScope).launch(
                        block = N1.h_2(update, target, null, 10) as suspend CoroutineScope.() -> Unit
                    )
                } else {
                    update.e(U0.b_2(target))
                }
            }

            13 -> {
                // The extra value is not read here
                val feature = ((value as androidx.window.layout.A_2).a as Iterable<*>)
                    .firstOrNull { (it as androidx.window.layout.g_2?) != null } as? androidx.window.layout.g_2
                // Nothing is emitted when the list holds no matching feature.
                if (feature != null) {
                    (receiver as FlowCollector<Any>).emit(feature)
                }
            }

            14 -> {
                val change = value as f0.h_2
                val holder = receiver as y0.a_2
                when (change) {
                    is f0.l_2 -> {
                        // The factory is built on first use and cached in holder.k, so later
                        // changes reuse it.
                        val factory = holder.k ?: y0.n_2.a(holder.j).also { holder.k = it }
                        val current = factory.a(holder)
                        current.b(
                            change,
                            holder.f,
                            holder.n,
                            holder.o,
                            (holder.h.getValue() as V0.s_2).a,
                            (holder.i.getValue() as y0.e_2).d,
                            holder.p
                        )
                        // The new object is stored only after it has been configured.
                        holder.l.setValue(current)
                    }
                    is f0.m_2 -> (holder.l.getValue() as y0.i_2?)?.d()
                    is f0.k_2 -> (holder.l.getValue() as y0.i_2?)?.d()
                    else -> holder.e.D(change, extra as CoroutineScope)
                }
            }

            else -> {
                val change = value as f0.h_2
                val node = receiver as RippleNode
                if (change is f0.n_2) {
                    // The flag node.y decides whether this change is handled on the node now or
                    // passed on to node.z.
                    if (node.y) {
                        node.N0(change)
                    } else {
                        node.z.g(change)
                    }
                } else {
                    val scope = extra as CoroutineScope
                    // The layer is created lazily once. n1.g_2.j runs only when it is first
                    // created.
                    val layer = node.v ?: jb.k_2(node.s, node.u).also {
                        n1.g_2.j(node)
                        node.v = it
                    }
                    layer.D(change, scope)
                }
            }
        }
    }
}
