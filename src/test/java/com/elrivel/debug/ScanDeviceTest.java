/*
 * Checks the Bluetooth scan screen against the SerialBoard that DebugHost.start powers on. One
 * test picks the listed board, then checks that the screen closes, that a connected BleService is
 * installed, and that the board received its config writes. The other test hands the screen an
 * empty permission result and checks that no device gets listed.
 */
package com.elrivel.debug;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.elrivel.baselib.bluetooth.BleService;
import com.elrivel.baselib.tools.CommonUtil;
import com.elrivel.debug.ota.connect.ScanDeviceActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubdevices.serialboard.SerialBoard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScanDeviceTest {

    @After
    public void closeScreens() {
        DebugHost.stop();
    }


    /** The scan lists the STEP board; picking it connects over BLE and sets the adapter's baud. */
    @Test
    public void scanFindsAndConnectsTheAdapter() {
        SerialBoard board = DebugHost.start();
        ActivityController<ScanDeviceActivity> c = DebugHost.open(ScanDeviceActivity.class, null);
        RecyclerView list = c.get().findViewById(R.id.recyclerView);
        // Exactly one row, the board, must appear within 3 s.
        assertTrue(DebugHost.until(() -> list.getAdapter().getItemCount() == 1, 3000));
        // Lets the row bind its texts before they are read.
        DebugHost.run(200);
        assertTrue(DebugHost.texts(list).contains("STEP-DOOR-01"));
        list.getChildAt(0).performClick();
        assertTrue(c.get().isFinishing());
        // Waits for at least two config writes to reach the board; the first must be "000000".
        assertTrue(DebugHost.until(() -> board.configWrites.size() >= 2, 5000));
        assertTrue(CommonUtil.getInstance().getBtService() instanceof BleService);
        assertTrue(CommonUtil.getInstance().getBtService().isConnected());
        assertEquals("000000", new String(board.configWrites.get(0)));
    }

    /** A location prompt that comes back interrupted (empty arrays) starts no scan. */
    @Test
    public void interruptedPromptStartsNoScan() {
        DebugHost.start();
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<ScanDeviceActivity> c = DebugHost.open(ScanDeviceActivity.class, null);
        DebugHost.run(300);
        // Request code 0xFF with empty arrays is what an interrupted permission prompt delivers.
        c.get().onRequestPermissionsResult(0xFF, new String[0], new int[0]);
        DebugHost.run(1000);
        // After a further second the list is still empty.
        assertEquals(0, ((RecyclerView) c.get().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
