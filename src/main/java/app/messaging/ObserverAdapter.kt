/*
 * Adapts an Observer to one of four targets chosen by kind, casting target and the observed value
 * to what that kind expects. onChanged dispatches on kind, and any value other than 0, 1 or 2
 * takes the card branch. A mismatched type fails at the cast, before any work. The inbox and card
 * branches log each step and catch any Throwable from rendering so the observer does not rethrow
 * it; the other two pass the value straight on.
 */
package app.messaging

import androidx.lifecycle.Observer
import com.moengage.cards.ui.CategoryFragment
import com.moengage.inbox.ui.view.InboxFragment
import app.lambdas3.SwitchLambda
import app.logger.Logger3
import cards.CardListResult
import cards.logging.CardLogMessages
import cards.logging.CardResultLogMessages
import inboxdata.MessageBatch
import inbox.logging.InboxLogMessages
import inapp.sync.CampaignPathManager
import zendesk.classic.messaging.ui.InputBox

/**
 * 0-将附件数量同步到输入框
 * 1-刷新收件箱消息列表
 * 2-将变化的值转交给目标对象处理
 * 3-刷新卡片分类列表
 */
class ObserverAdapter(val target: Any?, val kind: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // kind is fixed at construction; the else branch covers 3 and every other value.
        when (kind) {
            0 -> {
                val inputBox = target as InputBox
                // Cast to a nullable Int, so a null value reaches the input box unchanged.
                val attachmentListItems = t as Int?

                inputBox.setAttachmentsCount(attachmentListItems)
            }

            1 -> {
                val fragment = target as InboxFragment
                val messageBatch = t as MessageBatch?

                try {
                    when {
                        // A null batch and an empty message list take the same path.
                        messageBatch == null || messageBatch.messages.isEmpty() -> {
                            Logger3.logger.print(
                                message = InboxLogMessages(
                                    fragment,
                                    4
                                )
                            )
                            fragment.w?.setVisibility(
                                8
                            )
                            fragment.x?.setVisibility(
                                0
                            )
                        }

                        else -> {
                            Logger3.logger.print(
                                message = SwitchLambda(
                                    26,
                                    fragment,
                                    messageBatch
                                )
                            )
                            fragment.w?.setVisibility(
                                0
                            )
                            fragment.x?.setVisibility(
                                8
                            )
                            // toMutableList gives the adapter its own new list rather than the
                            // batch's list.
                            fragment.v?.let {
                                val newMessageItems = messageBatch.messages.toMutableList()
                                Logger3.logger.print(
                                    message = SwitchLambda(
                                        0,
                                        it,
                                        newMessageItems
                                    )
                                )
                                it.items = newMessageItems
                                it.notifyDataSetChanged()
                            }
                        }
                    }
                } catch (throwable: Throwable) {
                    Logger3.logger.print(1, throwable, message = InboxLogMessages(fragment, 5))
                }
            }

            2 -> {
                val manager = target as CampaignPathManager
                // The raw value is forwarded, including null.
                manager.onValueChanged(t)
            }

            else -> {
                val fragment = target as CategoryFragment
                val cardListResult = t as CardListResult?
                if (cardListResult != null) {
                    fragment.C.logger.log(
                        message = CardResultLogMessages(
                            fragment,
                            cardListResult,
                            0
                        )
                    )

                    /*
                     * 尝试渲染，出错时只记录日志
                     */
                    try {
                        fragment.C.logger.log(
                            message = CardResultLogMessages(
                                fragment,
                                cardListResult,
                                1
                            )
                        )
                        // When fragment.t is false the result is only logged and nothing is
                        // rendered.
                        if (fragment.t) {
                            when (cardListResult.cards.isEmpty()) {
                                true -> {
                                    fragment.C.logger.log(
                                        message = CardLogMessages(
                                            fragment,
                                            4
                                        )
                                    )
                                    // An empty card list is handed to fragment.l with the whole
                                    // result instead of updating the adapter here.
                                    fragment.l(cardListResult)
                                }

                                false -> {
                                    fragment.C.logger.log(
                                        message = CardLogMessages(
                                            fragment,
                                            5
                                        )
                                    )
                                    fragment.w?.setVisibility(
                                        8
                                    )
                                    fragment.v?.setVisibility(
                                        0
                                    )
                                    fragment.z?.let {
                                        val newItems = cardListResult.cards.toMutableList()
                                        val newImages = cardListResult.staticImagesAccessibilityData
                                        // Cards and accessibility data are both set before
                                        // notifyDataSetChanged, so the adapter redraws with the
                                        // matching pair.
                                        it.cardList = newItems
                                        it.staticImagesAccessibilityData =
                                            newImages
                                        it.notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                    } catch (throwable: Throwable) {
                        // Any Throwable during rendering is logged at this point and not rethrown.
                        fragment.C.logger.log(
                            1,
                            throwable,
                            message = CardLogMessages(
                                fragment,
                                6
                            )
                        )
                    }
                }
            }
        }
    }
}
