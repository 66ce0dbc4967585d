package app.functions2

import androidx.navigation.fragment.FragmentNavigator
import com.google.gson.n_2
import io.intercom.android.sdk.api.ErrorStringExtractorKt
import io.intercom.android.sdk.api.KotlinXConvertorFactory
import io.intercom.android.sdk.m5.utils.TextFieldSaver
import io.intercom.android.sdk.survey.SurveyState
import io.intercom.android.sdk.survey.block.BlockViewKt
import io.intercom.android.sdk.survey.block.CodeBlockKt
import io.intercom.android.sdk.survey.block.TextBlockKt
import io.intercom.android.sdk.survey.ui.components.QuestionComponentKt
import io.intercom.android.sdk.survey.ui.components.SurveyComponentKt
import io.intercom.android.sdk.survey.ui.components.SurveyCtaButtonComponentKt
import io.intercom.android.sdk.survey.ui.components.SurveyTopBarComponentKt
import io.intercom.android.sdk.survey.ui.questiontype.AnswerClickData

// Runs one of several function bodies, selected by [kind].
class LambdaDispatcher(@JvmField val kind: Int) : Function1<Any?, Any?> {

    /**
     * Ignores owner and always builds the kind 26 body.
     */
    constructor(owner: qn.a_2) : this(26)

    /**
     * Each branch casts p0 to the type it expects, so a mismatched argument throws
     * ClassCastException. A kind outside 0..28 falls through to the code after the when.
     */
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                p0 as P2.c_2
                return FragmentNavigator.ClearEntryStateViewModel()
            }
            1 -> {
                val builder = p0 as F5.a_2
                // registers the API host rule
                builder.a.add(U5.d_2())
                return Unit
            }
            2 -> {
                val value = p0 as Byte
                // A negative byte prints as its unsigned value, so -1 gives "ff" and 10 gives
                // "0a".
                return "%02x".format(value)
            }
            3 -> {
                val builder = p0 as vn.g_2
                builder.e = true
                builder.b = false
                return Unit
            }
            4 -> {
                val result = p0 as MatchResult
                // The match is parsed as Int, so non-digits throw. It is then offset from '0': "3"
                // gives '3' (48+3), but "17" gives 'A' (65).
                return (result.value.toInt() + '0'.code).toChar().toString()
            }
            5 -> {
                return ErrorStringExtractorKt.a(p0 as n_2)
            }
            6 -> {
                return KotlinXConvertorFactory.a(p0 as vn.g_2)
            }
            7 -> {
                return TextFieldSaver.a(p0 as List<*>)
            }
            8 -> {
                return BlockViewKt.b(p0 as List<*>)
            }
            9 -> {
                return BlockViewKt.e(p0 as y1.L_2)
            }
            10 -> {
                return CodeBlockKt.b(p0 as y1.L_2)
            }
            11 -> {
                return TextBlockKt.f(p0 as y1.L_2)
            }
            12 -> {
                return TextBlockKt.b(p0 as List<*>)
            }
            13 -> {
                return QuestionComponentKt.c(p0 as AnswerClickData)
            }
            14 -> {
                return SurveyComponentKt.l(p0 as String)
            }
            15 -> {
                return SurveyComponentKt.e(p0 as SurveyState.Content.SecondaryCta)
            }
            16 -> {
                return SurveyComponentKt.j(p0 as Ym.C_2)
            }
            17 -> {
                return SurveyComponentKt.i(p0 as String)
            }
            18 -> {
                return SurveyComponentKt.f(p0 as Ym.C_2)
            }
            19 -> {
                return SurveyComponentKt.c(p0 as String)
            }
            20 -> {
                return SurveyCtaButtonComponentKt.f(p0 as SurveyState.Content.SecondaryCta)
            }
            21 -> {
                return SurveyTopBarComponentKt.f(p0 as X0.e_2)
            }
            22 -> {
                // Only the cast runs, so a wrong type still throws.
                p0 as ArrayList<*>
                return Unit
            }
            23 -> {
                val sequence = p0 as CharSequence
                return sequence.toString()
            }
            24 -> {
                p0 as Boolean
                return Unit
            }
            25 -> {
                val builder = p0 as vn.g_2
                builder.a = true
                builder.b = true
                return Unit
            }
            26 -> {
                val builder = p0 as sn.a_2
                // Replaces b with an empty list rather than clearing the existing one.
                builder.b = emptyList()
                return Unit
            }
            27 -> {
                p0 as sn.a_2
                return Unit
            }
            28 -> {
                p0 as sn.a_2
                return Unit
            }
        }
        // Default for every kind outside 0..28. It registers five names in this order, with
        // consecutive codes 9 to 13.
        val builder = p0 as sn.a_2
        sn.a_2.b(builder, "JsonPrimitive", vn.m_2(vj.a_2(9)))
        sn.a_2.b(builder, "JsonNull", vn.m_2(vj.a_2(10)))
        sn.a_2.b(builder, "JsonLiteral", vn.m_2(vj.a_2(11)))
        sn.a_2.b(builder, "JsonObject", vn.m_2(vj.a_2(12)))
        sn.a_2.b(builder, "JsonArray", vn.m_2(vj.a_2(13)))
        return Unit
    }
}
