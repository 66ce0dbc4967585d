/*
 * Turns values from several unrelated flows into state updates or new emissions, and the caseId
 * given to the constructor decides what each emission means and how the untyped fields first,
 * second and third are cast. Each call to emit runs exactly one branch. Some branches write
 * Compose state, such as back-gesture progress or a produced Boolean. Some decode or reshape the
 * value and pass it to a downstream FlowCollector held in second, one runs a wrapped collector in
 * another context, and the last keeps a stack of interactions and launches work in a scope. A
 * field whose type does not fit the chosen case fails with ClassCastException at its first cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.pipeline

import androidx.compose.runtime.ProduceStateScope as E0_2
import androidx.compose.runtime.MutableFloatState as j0_2
import androidx.compose.runtime.MutableFloatState as s0_2
import androidx.compose.animation.core.Transition as v0_2
import androidx.compose.runtime.MutableState
import app.continuations.DispatchingSuspendLambda
import app.flow4.StoreProductsRepository
import app.flow4.StoreRepository
import app.userstore.ApplePayFilterSaver
import app.userstore.CategoriesRepository
import app.userstore.SearchHistoryRepository
import app.auth3.AuthFlowSuspendTask
import app.util4.ProductUtils
import app.util4.formatCurrency
import app.util4.filterOffersByType
import androidx.activity.BackEventCompat
import com.google.gson.JsonObject
import androidx.datastore.preferences.core.Preferences
import com.elmerio.models.HomePageModel
import com.elmerio.models.OfferModel
import com.elmerio.models.ResponseListModel
import com.elmerio.models.toBaseProductList
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.flow.internal.withContextUndispatched
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext
import androidx.compose.material3.FloatingActionButtonElevationAnimatable as u1_2

/**
 * The primary constructor takes the fields in the order second, third, first, then caseId. Callers
 * must put each object where its branch casts it: for cases 3 to 8 the downstream collector always
 * goes in second.
 */
class CombinedFlowCollector(private val second: Any?, private val third: Any?, private val first: Any?, private val caseId : Int): FlowCollector<Any?>
{
    
    
/**
 * Builds case 1 for back gestures. The list state goes to first, the Boolean state to second and
 * the float state to third, which is where that branch reads them.
 */
constructor(first: MutableState<List<*>>, second: MutableState<Boolean>, third: j0_2
)
        : this(second, third, first, 1) {}

    /**
     * Builds case 2. Second holds the context, third holds the thread-context elements computed
     * from it once here, and first holds the given collector wrapped in a
     * DispatchingSuspendLambda.
     */
    constructor(
        first: FlowCollector<Any?>,
        context: CoroutineContext,
    ) : this(context, threadContextElements(context), DispatchingSuspendLambda(
        first,
        null,
        17
    ), 2) {}
    
override suspend fun emit(value: Any?) {
        when (caseId){
            // Case 0 sets the produced value to the result of the predicate held in first, called
            // with the transition's current and target states, but only while the incoming Boolean
            // is true. A false emission produces false without calling the predicate.
            0->{
                val emission = value as Boolean
                val settings = third as v0_2<Any?>
                val trigger = second as E0_2<Boolean>
                val finalResult = if (emission) {
                    ((first as MutableState<*>).value as Function2<Any?, Any?, Boolean>).invoke(settings.currentState, settings.targetState)
                } else false
                trigger.value = finalResult
            }
            
            // Case 1 reacts to back-gesture progress only when the list in first has more than one
            // entry; with zero or one entry both states stay as they are. This branch only ever
            // sets the Boolean to true and never resets it.
            1 -> {
                val event = value as BackEventCompat
                if ((first as MutableState<List<*>>).value.size > 1) {
                    (second as MutableState<Boolean>).value = true
                    (third as s0_2).floatValue = event.progress
                }
            }
            
            // Case 3 builds the list of offers that apply to a product whose unit price is in
            // first. It emits that list once, after every offer in the response has been visited,
            // so an empty response emits an empty list.
            3-> 
            {
                val inputOffers = value as ResponseListModel<*>
                val emit = second as FlowCollector<Any>
                // A null price counts as 0.0, so every price computed from it is zero.
                val sItem = (first as Double?)
                val ctx = third as StoreProductsRepository
                
                // Shared by all offers in the loop. Bank and Conditional offers clear it, so what
                // is left at the end depends on the order of offers in the list.
                val byOffer : ArrayList<OfferModel> = arrayListOf()
                val list : ArrayList<OfferModel> = (inputOffers.data as ArrayList<OfferModel>)

                list.forEach {
                    val offerType = it.type
                    val applyTo = it.details?.applyTo
                    val bankOffers : ArrayList<OfferModel> = ProductUtils.filterOffersByType(list, OfferModel.OfferType.Bank)

                    // Gets one line per discount of the current offer, each ending in a newline.
                    // An offer without details or discounts keeps the empty text.
                    var description : String = ""

                    it.details?.discounts?.forEach { discount ->
                        val qty = discount.quantity.orEmpty()
                        // Offers flagged to show the price after discount use the template with
                        // quantity, old price and price. All other offers use the
                        // quantity-and-percent template.
                        if (it.details?.showPriceAfterDiscount == true) {
                            // a missing quantity counts as zero
                            val multipliedPrice = (sItem?:0.0) *  (discount.quantity ?: "0").toDouble()
                            val discountPercentage = discount.percentage?.toDouble() ?: 0.0
                            // Example: unit price 10.0, quantity "3" and percentage 20 give an old
                            // price of 30.0 and a price after discount of 30 - 0.2 × 30 = 24.0.
                            // Both are formatted with the currency currently held in the data
                            // store.
                            val priceAfterDiscount = multipliedPrice - ((discountPercentage / 100f) * multipliedPrice)
                            val currencyCode = ctx.currencyDataStore.currencyFlow.value
                            // Both the ":name" and "name:" forms of each placeholder are replaced.
                            // old_price goes before price, whose "price:" is part of "old_price:".
                            description += (ctx.languageWords.pages.offer["buy_quantity_with_price_and_take_discount"] as String)
                                .replace(":quantity" , qty)
                                .replace("quantity:" , qty)
                                .replace(":old_price" , multipliedPrice.formatCurrency(currencyCode))
                                .replace("old_price:" , multipliedPrice.formatCurrency(currencyCode))
                                .replace(":price" , priceAfterDiscount.formatCurrency(currencyCode))
                                .replace("price:" , priceAfterDiscount.formatCurrency(currencyCode))
                            description+="\n"
                        } else {
                            // A missing percentage prints as 0%, so quantity "2" with no
                            // percentage fills the template with 2 and 0%.
                            description += (ctx.languageWords.pages.offer["buy_quantity_and_take_discount"] as String)
                                .replace(":quantity" , qty)
                                .replace("quantity:" , qty)
                                .replace(":percent" , "${discount.percentage ?: 0}%")
                                .replace("percent:" , "${discount.percentage ?: 0}%")
                            description+="\n"
                        }
                    }

                    // BuyXGetY offers take their targets from the source value of the get part.
                    // Every other type uses details.targets, which may be null.
                    val applyToData = when (offerType) {
                        OfferModel.OfferType.BuyXGetY -> it.details?.get?.sourceValue
                        else -> it.details?.targets
                    }

                    when (offerType) {

                        // These four types pass the offer, its text and the shared result list to
                        // applyOfferToTargets on the repository.
                        OfferModel.OfferType.BuyXGetY , OfferModel.OfferType.Percentage ,OfferModel.OfferType.DiscountTable ,OfferModel.OfferType.FixedAmount-> {
                            ctx.applyOfferToTargets(applyTo ,  applyToData , it ,  description ,  byOffer , offerType )
                        }

                        // A Bank offer replaces everything gathered so far with all Bank offers in
                        // the response. With two Bank offers, the list ends up holding both once,
                        // not twice.
                        OfferModel.OfferType.Bank -> {
                            byOffer.clear()
                            byOffer.addAll(bankOffers)
                        }
                        
                        // Conditional offers work the same way, using the Conditional offers of
                        // the response.
                        OfferModel.OfferType.Conditional -> {
                                byOffer.clear()
                            byOffer.addAll(ProductUtils.filterOffersByType(list, OfferModel.OfferType.Conditional))

                        }

                        // Other offers, and offers without a type, leave the result as it is.
                        OfferModel.OfferType.Other -> {}


                        null -> {}
                    }

                }

                emit.emit(byOffer)
            }
            
            // Case 2 passes the value to the wrapped collector inside the stored context, with its
            // thread-context elements installed for the call, and does not dispatch first.
            2->{
                val emit = second as CoroutineContext
                val collector = first as DispatchingSuspendLambda
                withContextUndispatched(emit, value, third as Any, collector as suspend (Any?) -> Any?)
            }
            
            // Case 4 turns a JSON response into products for the home page model held in first. It
            // changes that model in place and emits the same instance.
            4 -> {
                val homePageModel = first as HomePageModel
                val repository = third as StoreRepository
                val emit = second as FlowCollector<Any?>
                
                // Parsed items are looked up by id, and a null id is sent as 0. Each fetched
                // product's images are copied onto the first parsed item with the same id, and
                // parsed items with no match keep their own images.
                val dtos = repository.parseProducts(value as JsonObject)
                
                // Fetch base product data
                val baseProducts = repository.fetchProductsByIds(ArrayList(dtos.map { it.id?:0L }))
                
                // Merge images
                baseProducts.forEach { baseProduct ->
                    dtos.find { it.id == baseProduct.id }?.images = baseProduct.images
                }
                
                val mergedModels = repository.attachCustomFields(dtos)
                
                homePageModel.mappedProducts = mergedModels.toBaseProductList()
                // The count comes from the parsed items, not from the merged list.
                homePageModel.productCount = dtos.size
                emit.emit(homePageModel)
            }
            
            // Case 5 decodes a JSON string into a list, using the categories repository's Gson
            // instance and the element type in first. An empty string gives a new empty list
            // without calling Gson.
            5 -> {
            val type = first as Type
            val emit = second as FlowCollector<Any>
            val rep = third as CategoriesRepository
    
            var s = value as String
            
            val result = if (s.isEmpty()) {
                ArrayList<Any>()
            } else {
                rep.gson.fromJson<ArrayList<Any>>(s, type)
            }
            
            emit.emit(result)
            }
            
            
            // Case 6 reads the preferences key held in third from each emitted snapshot.
            6 -> {
                val emit = second as FlowCollector<Any?>
                // If the key has no value, the value held in first is emitted instead.
                val finalResult = (value as Preferences)[third as Preferences.Key<*>] ?: first
                emit.emit(finalResult)
            }
            
            // Cases 7 and 8 decode like case 5 and differ only in which holder supplies the Gson
            // instance.
            7 -> {
                val emit = second as FlowCollector<Any?>
                val prefs = third as ApplePayFilterSaver
    
                val s = value as String
                val list = if (s.isEmpty()) {
                    ArrayList<Any?>()
                } else {
                    prefs.gson.fromJson<ArrayList<Any?>>(s, first as Type)
                }
    
                emit.emit(list)
            }
            
            8 -> {
                val emit = second as FlowCollector<Any?>
                val prefs = third as SearchHistoryRepository
    
                val s = value as String
                val list = if (s.isEmpty()) {
                    ArrayList<Any?>()
                } else {
                    prefs.gson.fromJson<ArrayList<Any?>>(s, first as Type)
                }
    
                emit.emit(list)
            }
            
            
            else ->{
            // Every caseId not listed above ends up here. The list in second lives across calls
            // and so keeps the interactions that are still open. Interaction types not named
            // below, such as drag events, leave it unchanged.
            var res = value as Interaction?
             val map = second as  ArrayList<Any?>


            // The list works as a stack of interactions. Hover, focus and press starts are pushed,
            // while their ends remove the start they end. A null value changes nothing.
            when (res) {
                
                is HoverInteraction.Enter -> map.add(res)
                is FocusInteraction.Focus -> map.add(res)
                is PressInteraction.Press -> map.add(res)

                is HoverInteraction.Exit -> map.remove(res.enter)
                is FocusInteraction.Unfocus -> map.remove(res.focus)
                is PressInteraction.Release -> map.remove(res.press)
                is PressInteraction.Cancel -> map.remove(res.press)
            }

            // Example: a Press, then a Hover Enter, then the Release of that Press leaves only the
            // Enter, which becomes the current interaction. Once all are ended the list is empty
            // and null is passed. A new coroutine is launched on every emission, even when the
            // current interaction did not change.
            res = map.lastOrNull() as Interaction?
            (third as CoroutineScope).launch(
                block = AuthFlowSuspendTask(first as u1_2 , res , null , 11)
            )
            }
            
        }
        }

        }
