package assets

import java.io.InputStream

/** Opens an asset by its reference ("/" followed by the asset path); null when it can't be opened. */
interface AssetOpener {
    fun openAsset(reference: String?): InputStream?
}
