@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("PinnedCertificates")

package app.trigger

import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import java.security.cert.Certificate
import java.security.cert.X509Certificate

/**
 * The peer certificates as X509 certificates, cleaned by the pinner's chain cleaner when it has
 * one (the chain CertificatePinner.check checks for a host).
 */
fun cleanedPeerCertificates(certificatePinner: CertificatePinner, peerCertificates: List<Certificate>, hostname: String): List<X509Certificate> =
    (certificatePinner.certificateChainCleaner?.clean(peerCertificates, hostname) ?: peerCertificates).map { it as X509Certificate }

/**
 * The handshake's peer certificates cleaned for the address's host, as the TLS connect pins them.
 * The pinner must have a chain cleaner.
 */
fun cleanedHandshakeCertificates(certificatePinner: CertificatePinner, handshake: Handshake, address: Address): List<Certificate> =
    certificatePinner.certificateChainCleaner!!.clean(handshake.peerCertificates, address.url.host)
