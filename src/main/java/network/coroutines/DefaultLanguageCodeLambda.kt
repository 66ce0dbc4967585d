/*
 * Takes the first schema emission and returns its ISO code, or "ar" when that is null.
 */
package network.coroutines

import app.userstore.SchemaRepository
import kotlinx.coroutines.flow.first

class DefaultLanguageCodeLambda(private val languageRepository: SchemaRepository) {
    suspend operator fun invoke(): String =
        languageRepository.observeSchema().first().isoCode ?: "ar"
}
