package app.certificate

import app.asn1.IntegerElement
import app.asn1.SequenceElement
import app.asn1.TaggedElement

/**
 * An explicitly tagged part of a certificate body: [3] holds the extensions, [0] the version.
 */
typealias CertificateSource = TaggedElement

/** The explicitly tagged [0] version of a certificate body. */
typealias CertificateVersion = TaggedElement

/** A certificate field holding one INTEGER, such as the serial number. */
class CertificateHolder(val integer: IntegerElement)

/** The body of a certificate, whose tagged parts are looked up by tag. */
class CertificateFinder(val sequence: SequenceElement)

/** One extension of a certificate: a SEQUENCE of its object id, criticality and value. */
class CertificateEntry(val sequence: SequenceElement)
