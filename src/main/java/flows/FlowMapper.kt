package flows

import com.elmerio.models.BaseModel
import com.google.gson.Gson
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** [upstream]'s answers by [kind]: kind 1 reads each JSON answer as a BaseModel (its message). */
class FlowMapper(private val upstream: Flow<Any?>, private val kind: Int) : Flow<Any?> by upstream.map({ answer ->
    when (kind) {
        else -> Gson().fromJson(answer as JsonElement, BaseModel::class.java)
    }
})
