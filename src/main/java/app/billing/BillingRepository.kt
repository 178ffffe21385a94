/*
 * Connects to the Play billing client, mirrors product details and owned purchases into a local
 * database, and exposes them as RxJava streams. Once setup reports OK, product details and
 * purchases are queried. Purchase results from a query or from a purchase update go to
 * processPurchases, which checks each signature against an RSA key read from remote config,
 * acknowledges bought but unacknowledged items and saves the new ones. Queries go through
 * RetryPolicies, which first starts a connection when the client is not ready and waits two
 * seconds before running. playStoreBillingClient is lateinit and must be assigned before any query
 * or reconnect runs.
 */
package app.billing

import android.content.Context
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import app.data.source.BaseDataSource
import app.billing.entitlement.Entitlement
import app.billing.entitlement.Premium
import app.billing.entitlement.PremiumDiscounted
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.acknowledgePurchase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.sybevo.base.billing.BillingDataWrapper
import com.sybevo.base.data.billing.LocalBillingDatabase
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.io.IOException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.Date
import java.util.HashSet
import java.util.concurrent.atomic.AtomicInteger

/**
 * The repository is its own purchase and connection listener, so this same instance is what
 * startConnection is given on every connect and reconnect.
 */
class BillingRepository (val context: Context, private val scheduler: Scheduler = Schedulers.io()) : BaseDataSource(scheduler), PurchasesUpdatedListener, BillingClientStateListener, KoinComponent {
    companion object {
        @Volatile private var instance : BillingRepository? = null

        /**
         * Double-checked locking: the volatile read returns an existing instance without locking,
         * and the second null check inside synchronized stops two threads from both constructing
         * one. Only the first caller's context is ever kept.
         */
        fun getInstance(context: Context): BillingRepository
            = instance ?: synchronized(this) {
                instance ?: BillingRepository(context).also { instance = it }
            }
    }

    /**
     * Not assigned in this class; ensureConnected, querySkuDetails and queryPurchases all read it,
     * and reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var playStoreBillingClient : BillingClient
    var localCacheBillingClient : LocalBillingDatabase = LocalBillingDatabase.getInstance(context)
    private val store: BillingPreferences by inject()
    /**
     * Lazy, so the DAO query is built on first access and then reused; its result is wrapped in
     * BillingDataWrapper.
     */
    val skuDetails by lazy {
        localCacheBillingClient.billingDao().getSkuDetails().map { BillingDataWrapper(it) }
    }
    /**
     * filterIsInstance drops any row that is not a Premium, so the stream carries only that
     * subtype.
     */
    val purchasesFlow: Flowable<List<Premium>> by lazy { localCacheBillingClient.purchaseDao().getPremium().map { it.filterIsInstance<Premium>() } }
    val augmentedSkuDetails by lazy { localCacheBillingClient.purchaseDao().getPremiumDiscounted().map { it.filterIsInstance<PremiumDiscounted>() } }

    object RetryPolicies {
        val setupCount = AtomicInteger(1)

        fun connectionRetryAction(block: () -> Unit) {
            // Each call makes a new main-thread scope with its own SupervisorJob that is never
            // cancelled, so the block is not tied to any lifecycle.
            CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                block()
            }
        }

        fun launchRetry(billingClient: BillingClient, billingRepository: BillingRepository, block: () -> Unit) {
            CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                // When not ready, a connection is started and block runs after a fixed 2000 ms
                // whether or not setup has finished by then; when ready, block runs at once.
                if (!billingClient.isReady) {
                    billingClient.startConnection(billingRepository)

                    delay(2000L)
                    block()
                } else {
                    block()
                }
            }
        }
    }

    object ProductIds {
        val skus = listOf("seven_weeks_plus_upgrade", "seven_weeks_plus_upgrade_discounted")
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val billingResponse = billingResult.responseCode

        // On OK the counter resets and both queries run; any other code is only logged and nothing
        // reconnects from here.
        when (billingResponse) {
            BillingClient.BillingResponseCode.OK -> {
                // The BillingClient is setup successfully

                RetryPolicies.setupCount.set(1)
                querySkuDetails()

                queryPurchases()
            }

            else -> {
                Log.d("BillingRepository", "onBillingSetupFinished with failure response code: $billingResponse")
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        // Reconnecting calls back into onBillingSetupFinished, which reruns both queries when the
        // result is OK.
        RetryPolicies.connectionRetryAction { ensureConnected() }
    }

    /**
     * Returns true when a connection attempt was started, false when the client was already ready.
     */
    fun ensureConnected(): Boolean {
        return if (!playStoreBillingClient.isReady) {
            playStoreBillingClient.startConnection(this)
            true
        } else false
    }

    override fun onPurchasesUpdated(purchaseResult: BillingResult, purchases: MutableList<Purchase>?) {
        val billingResult = purchaseResult.responseCode
        // OK passes the new purchases on, skipping a null list; ITEM_ALREADY_OWNED refetches owned
        // purchases so the local copy catches up; other codes are only logged.
        when (billingResult) {
            // Transaction approved
            BillingClient.BillingResponseCode.OK -> {
                purchases?.let { processPurchases(it) }
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                queryPurchases()
            }
            else -> {
                // Handle possible error codes.
                Log.i("BillingRepository", "BillingClient.BillingResponse error code: $billingResult")
            }
        }
    }

    /**
     * Runs the insert on the IO dispatcher and returns the DAO's result.
     */
    suspend fun insertPurchase(entitlement: Entitlement) = withContext(Dispatchers.IO) {
        localCacheBillingClient.purchaseDao().insert(entitlement)
    }

    /**
     * Launched in a fresh IO scope, so this returns a Job at once and callers do not wait for
     * checking or saving.
     */
    private fun processPurchases(purchases: List<Purchase>) = CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
        if (purchases.isEmpty()) {
            // If the Google Play Billing API returns an empty list, the user no longer
            // holds any active subscriptions or one-time products. Any entitlements
            // must be deleted locally.
            localCacheBillingClient.skuDetailsDao().deleteAllPurchases()
            localCacheBillingClient.purchaseDao().deleteAllPremiums()
            localCacheBillingClient.purchaseDao().deleteAllDiscountedPremiums()
        }

        // Cached purchases are compared by equality of their data with each incoming Purchase;
        // only purchases not already cached count as new.
        val currentPurchases = localCacheBillingClient.skuDetailsDao().getPurchases()
        val validPurchases = HashSet<Purchase>(purchases.size)

        purchases.forEach { purchase ->
            // Check the signature
            if (isSignatureValid(purchase)) {
                if (!currentPurchases.any { it.data == purchase }) {
                    validPurchases.add(purchase)

                    // Only PURCHASED items not yet acknowledged are acknowledged; other states are
                    // still saved but not acknowledged.
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
                        val params = AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.purchaseToken)
                                .build()

                        withContext(Dispatchers.IO) {
                            playStoreBillingClient.acknowledgePurchase(params)
                        }
                    }
                }
            }
        }

        // Saving runs in yet another launched scope, so this job can finish before the save does.
        if (validPurchases.isNotEmpty()) {
            CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
                this@BillingRepository.saveBillingPurchases(validPurchases)
            }
        } else {
            // Remember when an empty purchase result was last handled, at most every two hours
            if (context.getSharedPreferences("BillingRepository.Throttle", Context.MODE_PRIVATE)
                            .getLong("lastInvocationTime", 0L) + 1000 * 60 * 60 * 2 < Date().time) {
                // The stored time defaults to 0, so the first call always writes the current time;
                // a later call within 7,200,000 ms (two hours) leaves it unchanged.
                with(context.getSharedPreferences("BillingRepository.Throttle", Context.MODE_PRIVATE).edit()) {
                    putLong("lastInvocationTime", Date().time)
                    apply()
                }
            }
        }
    }

    // Verifies the purchase signature against the public key from remote config
    private fun isSignatureValid(purchase: Purchase): Boolean {
        // The key is read from remote config on every call, so a config change applies to the next
        // purchase checked.
        val remoteConfig: FirebaseRemoteConfig by inject()
        val base64PublicKey = remoteConfig.getString("billing_public_key")
        return verifyPurchase(base64PublicKey, purchase.originalJson, purchase.signature)
    }

    private fun verifyPurchase(base64PublicKey: String, signedData: String, signature: String): Boolean {
        // An empty key, JSON or signature fails the check before any decoding.
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signature)) {
            Log.w("IABUtil/Security", "Purchase verification failed: missing data.")
            return false
        }
        // An invalid key spec comes out of generatePublicKey as an IOException rather than as a
        // false result.
        val key = generatePublicKey(base64PublicKey)
        return verifySignature(key, signedData, signature)
    }

    @Throws(IOException::class)
    private fun generatePublicKey(encodedPublicKey: String): PublicKey {
        try {
            // The decoded bytes are parsed as an X.509-encoded RSA public key.
            val decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT)
            val keyFactory = KeyFactory.getInstance("RSA")
            return keyFactory.generatePublic(X509EncodedKeySpec(decodedKey))
        } catch (e: NoSuchAlgorithmException) {
            // A missing RSA algorithm is rethrown unchecked rather than treated as a failed check.
            throw RuntimeException(e)
        } catch (e: InvalidKeySpecException) {
            val msg = "Invalid key specification: $e"
            Log.w("IABUtil/Security", msg)
            throw IOException(msg)
        }
    }

    private fun verifySignature(publicKey: PublicKey, signedData: String, signature: String): Boolean {
        val signatureBytes: ByteArray
        try {
            // A malformed Base64 signature gives false instead of an exception.
            signatureBytes = Base64.decode(signature, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            Log.w("IABUtil/Security", "Base64 decoding failed.")
            return false
        }
        try {
            // The signature covers the original JSON bytes, encoded as UTF-8 by toByteArray. A
            // failed check, InvalidKeyException and SignatureException all fall through to false;
            // only a missing algorithm throws.
            val signatureAlgorithm = Signature.getInstance("SHA1withRSA")
            signatureAlgorithm.initVerify(publicKey)
            signatureAlgorithm.update(signedData.toByteArray())
            if (signatureAlgorithm.verify(signatureBytes)) {
                return true
            }
            Log.w("IABUtil/Security", "Signature verification failed...")
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        } catch (e: InvalidKeyException) {
            Log.w("IABUtil/Security", "Invalid key specification.")
        } catch (e: SignatureException) {
            Log.w("IABUtil/Security", "Signature exception.")
        }
        return false
    }

    /**
     * The defaults query both IDs in ProductIds as in-app products; the SkuDetailsQuery is the
     * block run after the connection check.
     */
    fun querySkuDetails(skuType: String = BillingClient.SkuType.INAPP, skuList: List<String> = ProductIds.skus) {
        val params = SkuDetailsParams.newBuilder()
                .setType(skuType)
                .setSkusList(ArrayList(skuList))
                .build()

        RetryPolicies.launchRetry(playStoreBillingClient, this, SkuDetailsQuery(this, params))
    }

    /**
     * A null purchases list becomes an empty list, and processPurchases then deletes all locally
     * stored purchases and premiums.
     */
    fun queryPurchases() = RetryPolicies.launchRetry(playStoreBillingClient, this) {
        val result = playStoreBillingClient.queryPurchases(BillingClient.SkuType.INAPP)
        processPurchases(result.purchasesList ?: emptyList())
    }
}
