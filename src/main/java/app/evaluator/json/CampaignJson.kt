package app.evaluator.json

import kotlinx.serialization.json.Json

/** Decodes campaign filters; keys the filter model does not hold are skipped. */
internal val CampaignJson = Json { ignoreUnknownKeys = true }
