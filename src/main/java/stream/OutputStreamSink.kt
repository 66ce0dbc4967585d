package stream

import java.util.zip.DeflaterOutputStream

/** The compressing output stream the stream helpers finish, flush and close. */
typealias OutputStreamSink = DeflaterOutputStream
