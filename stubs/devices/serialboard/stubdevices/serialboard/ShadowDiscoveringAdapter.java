// Stand-in for the radio side of classic Bluetooth discovery: while the app discovers, every
// powered-on SerialBoard is "found" (ACTION_FOUND), then discovery finishes.
package stubdevices.serialboard;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;

/**
 * Robolectric's adapter only flags discovery; this one also broadcasts the boards in range. The
 * boards advertise their BLE profile, so they are reported as LE devices.
 */
@Implements(BluetoothAdapter.class)
public class ShadowDiscoveringAdapter extends ShadowBluetoothAdapter {

    @Implementation
    @Override
    protected boolean startDiscovery() {
        boolean started = super.startDiscovery();
        Handler main = new Handler(Looper.getMainLooper());
        for (SerialBoard board : SerialBoard.powered()) {
            main.postDelayed(() -> {
                BluetoothDevice device = ShadowBluetoothDevice.newInstance(board.mac);
                ShadowBluetoothDevice shadow = Shadow.extract(device);
                shadow.setName(board.name);
                shadow.setType(BluetoothDevice.DEVICE_TYPE_LE);
                Intent found = new Intent(BluetoothDevice.ACTION_FOUND);
                found.putExtra(BluetoothDevice.EXTRA_DEVICE, device);
                RuntimeEnvironment.getApplication().sendBroadcast(found);
            }, 200);
        }
        main.postDelayed(() -> {
            super.cancelDiscovery();
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        }, 1000);
        return started;
    }
}
