package app.adapters

import com.elmerio.models.ProductOption

import io.intercom.android.sdk.identity.AppConfig
import io.intercom.android.sdk.m5.ConfigurableIntercomThemeKt
import io.intercom.android.sdk.m5.components.FooterNoticeKt
import io.intercom.android.sdk.m5.conversation.ui.components.PushNotificationsBannerKt
import io.intercom.android.sdk.m5.home.data.HomeCards
import io.intercom.android.sdk.m5.home.ui.components.NewConversationCardKt
import io.intercom.android.sdk.m5.home.ui.components.SpacesCardKt
import io.intercom.android.sdk.m5.home.ui.components.TicketLinksCardKt
import io.intercom.android.sdk.m5.notification.ChatFullNotificationKt
import io.intercom.android.sdk.models.Conversation
import io.intercom.android.sdk.models.OpenMessengerResponse
import io.intercom.android.sdk.post.PostActivityV2Kt
import io.intercom.android.sdk.survey.ui.questiontype.files.FileUploadProgressComponentKt

import android.content.Context

/**
 * Selects its behaviour by flag. Branches 4 to 11, and any other flag, forward first, second,
 * number, input and extra to a composable and return its result. A value of the wrong type throws
 * ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
class ComposeContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val number: Int,
    @JvmField val flag: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(input: Any?, extra: Any?): Any? {
        when (flag) {
            0 -> {
                // first = owner, second = option
                val owner = first as ProductOptionsAdapter
                val option = second as ProductOption

                // input = checkbox option, extra = isChecked
                val checkboxOption = input as ProductOption.OptionValue
                // The checked state is only cast. The toggle below follows the stored set, not
                // this flag.
                extra as Boolean

                val selectedIds = owner.selectedCheckboxIds

                // Clicking toggles membership: a present id is removed and an absent id is added.
                // A null id is looked up and added as 0.
                if (selectedIds.contains(checkboxOption.id ?: 0L)) {
                    selectedIds.remove(checkboxOption.id)
                } else {
                    selectedIds.add(checkboxOption.id ?: 0L)
                }

                // Only this option's name is used. The separator is added and then stripped, so
                // "Red" stays "Red".
                val displayName = checkboxOption.name + ", "
                owner.updateSelectedOption(option, number, selectedIds, displayName.removeSuffix(", "), true)
                return Unit
            }

            1 -> {
                first as C0.H0_2
                second as (Any?, Any?) -> Unit

                val composer = input as C0.m_2
                extra as Int
                // The lowest bit is set on number before u is applied.
                C0.A_2.a(first, second, composer, C0.A_2.u(number or 1))
                return Unit

            }
            2 -> {
                first as Array<C0.H0_2>
                second as (Any?, Any?) -> Unit

                val sideEffect = input as C0.m_2
                extra as Int
                C0.A_2.b(
                    first,
                    second, sideEffect, C0.A_2.u(
                        number or 1
                    )
                )
                return Unit

            }
            3 -> {
                first as K0.d_2
                val composer = input as C0.m_2
                extra as Int
                first.b(
                    second,
                    composer,
                    C0.A_2.u(number) or 1
                )
                return Unit

            }
            4 -> {
                val lambda = first as AppConfig
                val function = second as (Any?, Any?) -> Unit
                return ConfigurableIntercomThemeKt.a(lambda, function, number, (input as C0.m_2), (extra as Int))
            }
            5 -> {
                first as String
                second as List<Nothing>

                return FooterNoticeKt.b(first, second, number, (input as C0.m_2), (extra as Int))

            }
            6 -> {
                first as () -> Unit
                second as () -> Unit

                return PushNotificationsBannerKt.b(
                    first,
                    second,
                    number,
                    (input as C0.m_2),
                    (extra as Int)
                )

            }
            7 -> {
                first as OpenMessengerResponse.NewConversationData.HomeCard
                second as () -> Unit


                return NewConversationCardKt.b(
                    first,
                    second,
                    number,
                    (input as C0.m_2),
                    (extra as Int)
                )

            }
            8 -> {
                first as HomeCards.HomeSpacesData
                second as (Any?) -> Unit


                return SpacesCardKt.a(
                    first,
                    second,
                    number,
                    (input as C0.m_2),
                    (extra as Int)
                )

            }
            9 -> {
                first as HomeCards.HomeTicketLinksData
                val onTicketLinkClick = second as (Any?) -> Unit

                return TicketLinksCardKt.a(
                    first,
                    onTicketLinkClick,
                    number,
                    (input as C0.m_2),
                    (extra as Int)
                )

            }
            10 -> {
                first as Conversation
                second as Context
                return ChatFullNotificationKt.e(
                    first,
                    second,
                    number,
                    (input as C0.m_2),
                    (extra as Int)
                )

            }
            11 -> {
                first as O0.s_2
                second as (Any?, Any?, Any?) -> Unit


                return PostActivityV2Kt.a(
                    first,
                    second,
                    number,
                    (input as C0.m_2),
                    (extra as Int)
                )

            }
            else -> {
                return FileUploadProgressComponentKt.b(
                    first as String,
                    second as () -> Unit,
                    number,
                    (input as C0.m_2),
                    (extra as Int)
                )
            }

        }
    }
}
