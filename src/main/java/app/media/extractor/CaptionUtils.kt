package app.media.extractor

import androidx.media3.extractor.CeaUtil

/** Media3's CEA-608/708 caption helpers. */
typealias CaptionUtils = CeaUtil
