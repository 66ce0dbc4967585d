/*
 * Builds Coil cache keys from a Uri; android.resource URIs also append the uiMode bits masked by
 * 48, so different modes get separate keys.
 */
package app.image

import android.net.Uri
import coil.key.Keyer
import coil.request.Options

class UriKeyer : Keyer<Uri> {

    override fun key(data: Uri, options: Options): String {
        return if (data.scheme == "android.resource") {
            data.toString() + '-' + options.context.resources.configuration.let { config ->
                config.uiMode and 48
            }
        } else {
            data.toString()
        }
    }
}
