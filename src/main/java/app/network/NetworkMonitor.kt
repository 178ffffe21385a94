/*
 * Publishes a NetworkState through stateSubject each time connectivity changes. The constructor
 * registers a callback for all networks. A capabilities change classifies the link as Wi-Fi,
 * roaming or a mobile generation using the Wifi and Telephony services. A lost network emits an
 * Unknown, non-roaming state. Offline status is read from the active network at the moment of
 * emitting.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import android.util.Log
import io.reactivex.subjects.PublishSubject

class NetworkMonitor(context: Context) {

    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    private val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as? WifiManager
    private val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager

    /**
     * A PublishSubject replays nothing, so subscribers only see states emitted after they
     * subscribe; no initial state is pushed when the monitor is created.
     */
    val stateSubject: PublishSubject<NetworkState> = PublishSubject.create<NetworkState>()

    init {
        // When the connectivity service is missing, no callback is registered and stateSubject
        // never emits.
        connectivityManager?.registerNetworkCallback(
                NetworkRequest.Builder().build(),
                object : ConnectivityManager.NetworkCallback() {
                    override fun onCapabilitiesChanged(network: Network,
                                                       capabilities: NetworkCapabilities) {
                        val wifi = wifiManager
                        val mobile = telephonyManager

                        val currentTime = System.currentTimeMillis()
                        var currentClass = NetworkClass.Unknown
                        // Wi-Fi is checked first, so a connected Wi-Fi hides any mobile
                        // connection, and roaming is only reported when Wi-Fi is not connected.
                        if (wifi != null && wifi.isWifiConnected()) {
                            currentClass = NetworkClass.TYPE_WIFI
                        } else if (mobile != null) {
                            currentClass = if (mobile.isNetworkRoaming) {
                                NetworkClass.TYPE_ROAMING
                            } else {
                                // Mobile types not listed below map to Unknown.
                                when (mobile.networkType) {
                                    TelephonyManager.NETWORK_TYPE_1xRTT,
                                    TelephonyManager.NETWORK_TYPE_CDMA,
                                    TelephonyManager.NETWORK_TYPE_EDGE,
                                    TelephonyManager.NETWORK_TYPE_GPRS,
                                    TelephonyManager.NETWORK_TYPE_IDEN -> NetworkClass.TYPE_2G
                                    TelephonyManager.NETWORK_TYPE_UMTS,
                                    TelephonyManager.NETWORK_TYPE_EHRPD,
                                    TelephonyManager.NETWORK_TYPE_EVDO_0,
                                    TelephonyManager.NETWORK_TYPE_EVDO_A,
                                    TelephonyManager.NETWORK_TYPE_EVDO_B,
                                    TelephonyManager.NETWORK_TYPE_HSDPA,
                                    TelephonyManager.NETWORK_TYPE_HSPA,
                                    TelephonyManager.NETWORK_TYPE_HSUPA -> NetworkClass.TYPE_3G
                                    TelephonyManager.NETWORK_TYPE_LTE,
                                    TelephonyManager.NETWORK_TYPE_HSPAP -> NetworkClass.TYPE_4G
                                    else -> NetworkClass.Unknown
                                }

                            }
                        }

                        Log.i("NetworkMonitor", "New NetworkClass is ${currentClass.label}")
                        stateSubject.onNext(NetworkState(
                                isOffline = isOffline(),
                                isRoaming = mobile != null && mobile.isNetworkRoaming && (wifi == null || !wifi.isWifiConnected()),
                                isLowBandwidth = currentClass.ordinal <= NetworkClass.TYPE_2G.ordinal,
                                networkClass = currentClass
                        ))
                    }

                    override fun onLost(network: Network) {
                        Log.i("NetworkMonitor", "Network lost")
                        stateSubject.onNext(NetworkState(
                                isOffline = isOffline(),
                                isRoaming = false,
                                isLowBandwidth = NetworkClass.Unknown.ordinal <= NetworkClass.TYPE_2G.ordinal,
                                networkClass = NetworkClass.Unknown
                        ))
                    }
                })
    }

    /**
     * True when the service or active network info is missing, or when the active network is not
     * connected; comparing with true turns a null chain into offline.
     */
    fun isOffline() = connectivityManager?.activeNetworkInfo?.isConnected != true

    /**
     * Wi-Fi counts as connected only when it is enabled and the connection info has a network id
     * other than -1.
     */
    fun WifiManager.isWifiConnected() = isWifiEnabled && connectionInfo != null && connectionInfo?.networkId != -1

    data class NetworkState(
            val isOffline: Boolean,
            val isRoaming: Boolean,
            val isLowBandwidth: Boolean,
            val networkClass: NetworkClass?
    )
}
