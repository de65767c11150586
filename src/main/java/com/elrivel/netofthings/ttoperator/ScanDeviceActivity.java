/*
 * Lists BLE devices as they are found and hands the tapped one on. onCreate builds a text-row
 * adapter over devices and starts a scan whose callbacks fill that list. A tap calls choose, which
 * stops the scan, then connects or returns the address according to the "request" extra, and
 * finishes. onDestroy cancels the scan again, so leaving by back also stops it.
 */
package com.elrivel.netofthings.ttoperator;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.btservice.BleService;
import com.elrivel.netofthings.view.activity.MyApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Scans for BLE serial adapters and lets the user pick one. With extra request 30 the LCD tool's
 * service connects to it, with 20 the 5021 tool's; without the extra the address goes back to the
 * caller (result code 10, extra "address").
 */
public class ScanDeviceActivity extends AppCompatActivity {
    /**
     * Callers put one of these in the "request" extra; RESULT_ADDRESS is the result code of the
     * plain address reply.
     */
    public static final int REQUEST_LCD = 30;
    public static final int REQUEST_5021 = 20;
    public static final int RESULT_ADDRESS = 10;

    /**
     * The adapter and the scan callbacks share this list; positions in it are adapter positions.
     */
    private final List<BleDevice> devices = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scan_device_view);
        QMUITopBarLayout topBar = findViewById(R.id.top_bar);
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
        topBar.setTitle(R.string.tt_scan_title);
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Rows are plain full-width TextViews, so no layout file is needed for an item.
                TextView tv = new TextView(parent.getContext());
                tv.setPadding(40, 32, 40, 32);
                tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(tv) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // The device is captured at each bind, so a recycled row's listener picks the
                // device it currently shows. If getName returns null, the row starts with the text
                // null.
                BleDevice device = devices.get(position);
                ((TextView) holder.itemView).setText(device.getName() + "\n" + device.getMac());
                holder.itemView.setOnClickListener(v -> choose(device));
            }

            @Override
            public int getItemCount() {
                return devices.size();
            }
        };
        recycler.setAdapter(adapter);
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                // A new scan clears earlier results, so the list holds only devices from this
                // scan.
                devices.clear();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                // Appending and notifying only the new position keeps existing rows in place while
                // results arrive.
                devices.add(bleDevice);
                adapter.notifyItemInserted(devices.size() - 1);
            }

            // Left empty because the list already holds every device reported through onScanning.
            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
            }
        });
    }

    private void choose(BleDevice device) {
        // The scan is stopped before any connection attempt or reply.
        BleManager.getInstance().cancelScan();
        // A missing extra reads as 0 and takes the default branch, which returns the MAC to the
        // caller.
        switch (getIntent().getIntExtra("request", 0)) {
            case REQUEST_LCD:
                // If the application has no BLE service yet, nothing connects, but the activity
                // still finishes below.
                if (MyApplication.getInstance().getBleService() != null) {
                    MyApplication.getInstance().getBleService().connect(device.getDevice());
                }
                break;
            case REQUEST_5021:
                // The singleton is registered with the application before connecting, so the app's
                // service and the one that connects are the same object.
                MyApplication.getInstance().setBtService(BleService.getInstance());
                BleService.getInstance().connect(device.getDevice());
                break;
            default:
                setResult(RESULT_ADDRESS, new Intent().putExtra("address", device.getMac()));
                break;
        }
        // Every branch reaches this, so one tap always closes the screen.
        finish();
    }

    @Override
    protected void onDestroy() {
        BleManager.getInstance().cancelScan();
        super.onDestroy();
    }
}
