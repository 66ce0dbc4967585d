/*
 * Packs two captured values and two ints into one two-argument function object whose behaviour is
 * picked by flag. Flag 0 toggles a checkbox value in a ProductOptionsAdapter's selected ids and
 * pushes the new selection back through updateSelectedOption. Every other flag treats the call's
 * arguments as a Compose Composer and an int and hands first, second and number to a composable:
 * CompositionLocalProvider for flags 1 and 2, a ComposableLambdaImpl for 3, and a function named
 * by string through callStatic for the rest. Each branch casts its captured and call arguments, so
 * a flag paired with values of the wrong types fails with a ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.adapters

import com.elmerio.models.ProductOption

import io.intercom.android.sdk.identity.AppConfig
import io.intercom.android.sdk.m5.home.data.HomeCards
import io.intercom.android.sdk.models.Conversation
import io.intercom.android.sdk.models.OpenMessengerResponse
import androidx.compose.runtime.updateChangedFlags

import android.content.Context
import app.util.LibraryCalls.callStatic

@Suppress("UNCHECKED_CAST")
class ComposeContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val number: Int,
    @JvmField val flag: Int
) : (Any?, Any?) -> Any? {
    /**
     * Flag 0 returns Unit after updating the adapter, flags 1 to 3 return Unit after composing,
     * and all other flags return whatever callStatic yields.
     */
    override fun invoke(input: Any?, extra: Any?): Any? {
        when (flag) {
            0 -> {
                // first = owner, second = option
                val owner = first as ProductOptionsAdapter
                val option = second as ProductOption

                // input = checkbox option, extra = isChecked
                val checkboxOption = input as ProductOption.OptionValue
                extra as Boolean

                // selectedIds is the adapter's own collection, so the toggle below changes the
                // owner's state directly, before updateSelectedOption receives that same
                // collection.
                val selectedIds = owner.selectedCheckboxIds

                // Membership decides the direction, not extra: with selectedIds holding 4 and 7, a
                // tap on id 7 leaves 4, and a tap on id 9 gives 4, 7, 9. A value with a null id is
                // toggled as 0.
                if (selectedIds.contains(checkboxOption.id ?: 0L)) {
                    selectedIds.remove(checkboxOption.id ?: 0L)
                } else {
                    selectedIds.add(checkboxOption.id ?: 0L)
                }

                // The names of the group's selected values, in the group's order, each followed by
                // a separator and the last one stripped, so "Red" and "Blue" give "Red, Blue".
                val displayName = option.optionValues.orEmpty().filter { selectedIds.contains(it.id ?: 0L) }.joinToString("") { it.name + ", " }
                // number is the group's position and is passed with the joined names and true; for
                // a group with no selected values the name is empty.
                owner.updateSelectedOption(option, number, selectedIds, displayName.removeSuffix(", "), true)
                return Unit
            }

            1 -> {
                // Flag 1 provides one ProvidedValue; flag 2 below does the same with an array of
                // them.
                first as androidx.compose.runtime.ProvidedValue<*>
                second as (Any?, Any?) -> Unit

                val composer = input as androidx.compose.runtime.Composer
                extra as Int
                // The changed flags are number with its lowest bit set, then passed through
                // updateChangedFlags; extra is only cast, not forwarded.
                callStatic("androidx.compose.runtime.CompositionLocalKt", "CompositionLocalProvider", first, second, composer, updateChangedFlags(number or 1))
                return Unit

            }
            2 -> {
                first as Array<androidx.compose.runtime.ProvidedValue<*>>
                second as (Any?, Any?) -> Unit

                val sideEffect = input as androidx.compose.runtime.Composer
                extra as Int
                callStatic(
                    "androidx.compose.runtime.CompositionLocalKt", "CompositionLocalProvider",
                    first,
                    second, sideEffect, updateChangedFlags(
                        number or 1
                    )
                )
                return Unit

            }
            3 -> {
                first as androidx.compose.runtime.internal.ComposableLambdaImpl
                val composer = input as androidx.compose.runtime.Composer
                extra as Int
                // The order differs from flags 1 and 2: number goes through updateChangedFlags
                // first and the lowest bit is set on the result. second becomes the lambda's own
                // first argument.
                first.invoke(
                    second,
                    composer,
                    updateChangedFlags(number) or 1
                )
                return Unit

            }
            4 -> {
                val lambda = first as AppConfig
                val function = second as (Any?, Any?) -> Unit
                // Flags 4 to 11 and the fallback share one shape: a class and function named as
                // strings, then the two captured values, number unchanged, and the call's Composer
                // and int.
                return callStatic("io.intercom.android.sdk.m5.ConfigurableIntercomThemeKt", "ConfigurableIntercomTheme\$lambda\$3", lambda, function, number, (input as androidx.compose.runtime.Composer), (extra as Int))
            }
            5 -> {
                first as String
                second as List<Nothing>

                return callStatic("io.intercom.android.sdk.m5.components.FooterNoticeKt", "FooterTitle\$lambda\$9", first, second, number, (input as androidx.compose.runtime.Composer), (extra as Int))

            }
            6 -> {
                first as () -> Unit
                second as () -> Unit

                return callStatic(
                    "io.intercom.android.sdk.m5.conversation.ui.components.PushNotificationsBannerKt", "PushNotificationsBanner\$lambda\$4",
                    first,
                    second,
                    number,
                    (input as androidx.compose.runtime.Composer),
                    (extra as Int)
                )

            }
            7 -> {
                first as OpenMessengerResponse.NewConversationData.HomeCard
                second as () -> Unit


                return callStatic(
                    "io.intercom.android.sdk.m5.home.ui.components.NewConversationCardKt", "NewConversationCardV2\$lambda\$2",
                    first,
                    second,
                    number,
                    (input as androidx.compose.runtime.Composer),
                    (extra as Int)
                )

            }
            8 -> {
                first as HomeCards.HomeSpacesData
                second as (Any?) -> Unit


                return callStatic(
                    "io.intercom.android.sdk.m5.home.ui.components.SpacesCardKt", "SpacesCard\$lambda\$0",
                    first,
                    second,
                    number,
                    (input as androidx.compose.runtime.Composer),
                    (extra as Int)
                )

            }
            9 -> {
                first as HomeCards.HomeTicketLinksData
                val onTicketLinkClick = second as (Any?) -> Unit

                return callStatic(
                    "io.intercom.android.sdk.m5.home.ui.components.TicketLinksCardKt", "TicketLinksCard\$lambda\$0",
                    first,
                    onTicketLinkClick,
                    number,
                    (input as androidx.compose.runtime.Composer),
                    (extra as Int)
                )

            }
            10 -> {
                first as Conversation
                second as Context
                return callStatic(
                    "io.intercom.android.sdk.m5.notification.ChatFullNotificationKt", "ChatFullContent\$lambda\$7",
                    first,
                    second,
                    number,
                    (input as androidx.compose.runtime.Composer),
                    (extra as Int)
                )

            }
            11 -> {
                first as androidx.compose.ui.Modifier
                second as (Any?, Any?, Any?) -> Unit


                return callStatic(
                    "io.intercom.android.sdk.post.IntercomPostActivityKt", "BottomBarContent\$lambda\$5",
                    first,
                    second,
                    number,
                    (input as androidx.compose.runtime.Composer),
                    (extra as Int)
                )

            }
            else -> {
                // Any flag not matched above, negative ones and anything past 11 included, ends up
                // here.
                return callStatic(
                    "io.intercom.android.sdk.survey.ui.questiontype.files.FileUploadProgressComponentKt", "FileUploadProgressComponent\$lambda\$1",
                    first as String,
                    second as () -> Unit,
                    number,
                    (input as androidx.compose.runtime.Composer),
                    (extra as Int)
                )
            }

        }
    }
}
