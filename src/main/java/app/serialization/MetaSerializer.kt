package app.serialization

import app.notification.TemplateTrackingMeta
import org.json.JSONObject

/** A template's tracking meta as the "moe_template_meta" extra carries it (read back by CampaignUtils.addTemplateMeta). */
object MetaSerializer {
    fun toJson(meta: TemplateTrackingMeta): String =
        JSONObject()
            .put("templateName", meta.templateName)
            .put("cardId", meta.cardId)
            .put("widgetId", meta.widgetId)
            .toString()
}
