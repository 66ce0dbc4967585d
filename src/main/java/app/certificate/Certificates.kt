package app.certificate

import app.asn1.ElementLogger
import app.asn1.ElementReader
import app.asn1.IntegerElement
import bytes.ByteInput
import app.bytes.ByteBuffer2
import app.asn1.SequenceElement
import app.asn1.TaggedElement
import app.work.dispatch.DispatchTask

/**
 * An explicitly tagged part of a certificate body: [3] holds the extensions, [0] the version.
 */
typealias CertificateSource = TaggedElement

/** The explicitly tagged [0] version of a certificate body. */
typealias CertificateVersion = TaggedElement

/** A certificate field holding one INTEGER, such as the serial number. */
class CertificateHolder(val integer: IntegerElement)

/** A parsed X.509 certificate: the SEQUENCE of its body, signature algorithm and signature. */
class Certificate(val sequence: SequenceElement) {
    fun body(): CertificateFinder = CertificateFinder(sequence.values()[0] as SequenceElement)

    companion object {
        /** Parses a DER-encoded certificate. */
        @JvmStatic
        fun fromBytes(bytes: ByteArray): Certificate =
            Certificate(ElementReader.read(ByteInput.wrap(bytes), ElementLogger.DEFAULT) as SequenceElement)
    }
}

/** The body of a certificate, whose tagged parts are looked up by tag. */
class CertificateFinder(val sequence: SequenceElement) {
    /** The extensions ([3]), or null when the certificate has none. */
    val extensions: Lazy<CertificateExtensions?> = lazy {
        (DispatchTask(this, 24).invoke() as CertificateSource?)?.let { CertificateExtensions(it) }
    }

    fun toSequence(): SequenceElement = sequence
}

/** The extensions of a certificate body. */
class CertificateExtensions(val source: CertificateSource) {
    val items: Lazy<List<CertificateEntry>> = lazy {
        @Suppress("UNCHECKED_CAST")
        DispatchTask(source, 23).invoke() as List<CertificateEntry>
    }
}

/** One extension of a certificate: a SEQUENCE of its object id, criticality and value. */
class CertificateEntry(val sequence: SequenceElement) {
    val objectId: ObjectId by lazy { ObjectId(sequence.values()[0].content) }
}

/** An OBJECT IDENTIFIER, as its dotted text (for example "2.5.29.35"). */
class ObjectId(content: ByteBuffer2) {
    val value: String = buildString {
        var number = 0L
        var first = true
        for (byte in content) {
            val b = byte.toInt() and 0xFF
            number = (number shl 7) or (b and 0x7F).toLong()
            if (b and 0x80 == 0) {
                if (first) {
                    // The first number holds the first two arcs as 40 * X + Y.
                    val x = if (number < 80) number / 40 else 2
                    append(x).append('.').append(number - 40 * x)
                    first = false
                } else {
                    append('.').append(number)
                }
                number = 0
            }
        }
    }
}

/**
 * What a certificate's issuer is known by: its body, the SHA-256 of its public key, its authority
 * key identifier extension (if any) and whether a pre-certificate signing certificate issued it.
 */
class IssuerInformation(
    val body: SequenceElement,
    val keyHash: ByteArray,
    val authorityKeyIdentifier: CertificateEntry?,
    val issuedByPreCertificateSigningCert: Boolean,
)
