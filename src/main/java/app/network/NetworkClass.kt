/*
 * Labelled connection categories; declaration order matters, because NetworkMonitor compares
 * ordinals to decide low bandwidth.
 */
package app.network

enum class NetworkClass(val label: String) {

    TYPE_ROAMING(label = "roaming"),

    TYPE_2G(label = "2G"),

    TYPE_3G(label = "3G"),

    TYPE_4G(label = "4G"),

    TYPE_5G(label = "5G"),

    TYPE_WIFI(label = "Wifi"),

    Unknown(label = "Unknown")
}
