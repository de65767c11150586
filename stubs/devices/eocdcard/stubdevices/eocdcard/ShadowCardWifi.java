// Stand-in for the phone's WiFi radio, which Robolectric's WifiManager shadow leaves without any
// network: a scan finds the access point of each sensor card switched on (EocdCard) and a
// neighbour's network.
package stubdevices.eocdcard;

import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiManager;

import java.util.ArrayList;
import java.util.List;

/** The networks in the air; Robolectric's startScan broadcasts their arrival when there are any. */
@Implements(WifiManager.class)
public class ShadowCardWifi extends ShadowWifiManager {

    @Implementation
    @Override
    protected List<ScanResult> getScanResults() {
        List<ScanResult> air = new ArrayList<>();
        for (EocdCard card : EocdCard.powered()) {
            air.add(ShadowScanResult.newInstance(card.ssid, "02:e0:cd:00:00:01", "[WPA2-PSK-CCMP][ESS]", -45, 2437));
        }
        air.add(ShadowScanResult.newInstance("Office-WiFi", "a4:2b:8c:10:20:30", "[WPA2-PSK-CCMP][ESS]", -70, 5180));
        return air;
    }
}
