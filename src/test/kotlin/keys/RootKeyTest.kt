/*
 * Registers an in-memory JCA provider named "AndroidKeyStore" before each test and removes it
 * afterwards, also clearing the static key store that KeyStoreHttpStack holds. The provider's
 * Generator and Store are inner classes that share one map of key pairs by alias. Only the
 * Generator writes to that map and only the Store reads it. So the test's assertion can hold only
 * if generating the root key went through this provider's EC generator.
 */
package keys

import android.security.keystore.KeyGenParameterSpec
import app.transport2.KeyStoreHttpStack
import com.huawei.wisesecurity.ucs.credential.entity.UcsKeyStoreProvider
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration

/** The credential's root key: made once in the key store, then found there. */
@RunWith(RobolectricTestRunner::class)
class RootKeyTest {

    /**
     * Each test gets a new provider instance, so its map of pairs starts empty.
     */
    @Before fun addKeyStore() { Security.addProvider(AndroidKeyStore()) }

    @After fun removeKeyStore() {
        Security.removeProvider("AndroidKeyStore")
        // The static key store would otherwise outlive this test and stay bound to a provider that
        // has already been removed.
        KeyStoreHttpStack.keyStore = null
    }

    @Test
    fun aRootKeyMadeForAnotherProviderIsFoundThere() {
        KeyStoreHttpStack.initKeyStore(UcsKeyStoreProvider("HwKeyStore"))
        KeyStoreHttpStack(12).ensureRootKey()
        assertTrue(KeyStoreHttpStack.keyStore!!.containsAlias("ucs_ec_alias_rootKey"))
    }

    /** The device's "AndroidKeyStore" on the JVM: its generator keeps each EC pair under its spec's alias, and its store lists them. */
    class AndroidKeyStore : Provider("AndroidKeyStore", "1", "EC pairs kept in memory") {
        /**
         * The map is the single source of truth for every Store instance, since each getInstance
         * call builds a new Store.
         */
        private val pairs = HashMap<String, KeyPair>()

        init {
            putService(object : Service(this, "KeyStore", "AndroidKeyStore", "Store", null, null) {
                override fun newInstance(param: Any?): Any = Store()
            })
            // Only requests for an EC generator that name this provider reach this Generator.
            putService(object : Service(this, "KeyPairGenerator", "EC", "Generator", null, null) {
                override fun newInstance(param: Any?): Any = Generator()
            })
        }

        inner class Generator : KeyPairGeneratorSpi() {
            private lateinit var spec: KeyGenParameterSpec
            /**
             * Initialising with only a key size supplies no alias, so the pair would have nowhere
             * to be kept.
             */
            override fun initialize(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException()
            /**
             * A spec of any other type fails here with a ClassCastException.
             */
            override fun initialize(params: AlgorithmParameterSpec, random: SecureRandom?) { spec = params as KeyGenParameterSpec }
            /**
             * The "BC" provider builds the pair at the spec's key size. Generating again under the
             * same alias replaces the earlier pair.
             */
            override fun generateKeyPair(): KeyPair =
                KeyPairGenerator.getInstance("EC", "BC").apply { initialize(spec.keySize) }.generateKeyPair().also { pairs[spec.keystoreAlias] = it }
        }

        inner class Store : KeyStoreSpi() {
            override fun engineLoad(stream: InputStream?, password: CharArray?) {}
            override fun engineContainsAlias(alias: String) = alias in pairs
            override fun engineAliases(): Enumeration<String> = Collections.enumeration(pairs.keys)
            override fun engineSize() = pairs.size
            override fun engineIsKeyEntry(alias: String) = alias in pairs
            override fun engineIsCertificateEntry(alias: String) = false
            /**
             * Gives only the private half, and null for an unknown alias.
             */
            override fun engineGetKey(alias: String, password: CharArray?): Key? = pairs[alias]?.private
            override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
            override fun engineGetCertificate(alias: String): Certificate? = null
            override fun engineGetCertificateAlias(cert: Certificate): String? = null
            override fun engineGetCreationDate(alias: String): Date? = null
            /**
             * Entries cannot be written through the store, only through the generator.
             */
            override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) = throw UnsupportedOperationException()
            override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) = throw UnsupportedOperationException()
            override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
            /**
             * Deleting an alias that is absent does nothing.
             */
            override fun engineDeleteEntry(alias: String) { pairs.remove(alias) }
            override fun engineStore(stream: OutputStream?, password: CharArray?) = throw UnsupportedOperationException()
        }
    }
}
