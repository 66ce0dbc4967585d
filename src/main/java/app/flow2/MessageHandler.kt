/*
 * Turns responses from rating-details requests into view model events, with mode choosing how
 * value is read. Mode 0, and any mode outside 0 to 3, expects a JsonObject with a message and also
 * raises a success-message action. Mode 1 collects a JSON array into strings. Modes 2 and 3 both
 * forward the response's message as the same step-completion event.
 */
package app.flow2

import app.callbacks3.ShowSuccessMessageEvent
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.elmerio.features.store.ratingDetails.RatingDetailsViewModel
import com.elmerio.models.ResponseModel

class MessageHandler(
    @JvmField val viewModel: RatingDetailsViewModel,
    @JvmField val mode: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val json = value as JsonObject
                // A missing key or a JSON null message both become "", so the events still fire.
                val message = json.get("message")?.takeIf { !it.isJsonNull }?.asString ?: ""
                viewModel.launchDelegate(OnDeleteReviewSuccess(message))
                viewModel.launchAction(ShowSuccessMessageEvent(message))
            }
            1 -> {
                val responseModel = value as ResponseModel<*>
                val list = ArrayList<String>()
                // Null data yields an empty list, and OnUploadImageSuccess is still sent.
                val data = responseModel.data as JsonArray?
                if (data != null) {
                    for (element in data) {
                        // A primitive element is read as its plain string; other elements
                        // keep their JSON form.
                        list.add(if (element.isJsonPrimitive) element.asString else element.toString())
                    }
                }
                viewModel.launchDelegate(OnUploadImageSuccess(list))
            }
            2 -> {
                val responseModel = value as ResponseModel<*>
                // A null message is sent as "".
                val message = responseModel.message ?: ""
                viewModel.launchDelegate(OnCompleteStepSuccess(message))
            }
            3 -> {
                val responseModel = value as ResponseModel<*>
                val message = responseModel.message ?: ""
                viewModel.launchDelegate(OnCompleteStepSuccess(message))
            }
            else -> {
                val json = value as JsonObject
                val message = json.get("message").asString ?: ""
                viewModel.launchDelegate(OnUpdateReviewSuccess(message))
                viewModel.launchAction(ShowSuccessMessageEvent(message))
            }
        }
    }
}
