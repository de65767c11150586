// Stand-in for the system's part of joining a WiFi network that an app requests, which
// Robolectric's ConnectivityManager shadow only records: a request for a card's access point
// (ShadowCardWifi) with its passphrase is joined and reported available, any other WiFi request
// is reported unavailable.
package stubdevices.eocdcard;

import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetwork;

/** Answers a request for a WiFi network as the system does after the user confirms it. */
@Implements(ConnectivityManager.class)
public class ShadowCardNetwork extends ShadowConnectivityManager {

    @Implementation
    @Override
    protected void requestNetwork(NetworkRequest request, ConnectivityManager.NetworkCallback callback) {
        super.requestNetwork(request, callback);
        if (!(request.getNetworkSpecifier() instanceof WifiNetworkSpecifier)) return;
        WifiNetworkSpecifier wifi = (WifiNetworkSpecifier) request.getNetworkSpecifier();
        boolean joined = false;
        for (EocdCard card : EocdCard.powered()) {
            if (wifi.ssidPatternMatcher.match(card.ssid)
                    && ("\"" + card.passphrase + "\"").equals(wifi.wifiConfiguration.preSharedKey)) {
                joined = true;
            }
        }
        Handler main = new Handler(Looper.getMainLooper());
        if (joined) {
            main.postDelayed(() -> callback.onAvailable(ShadowNetwork.newInstance(100)), 500);
        } else {
            main.postDelayed(callback::onUnavailable, 500);
        }
    }
}
