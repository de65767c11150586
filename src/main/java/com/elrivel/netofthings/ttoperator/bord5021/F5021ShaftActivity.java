/*
 * Reads 72 hoistway entries from the board one at a time over the Bluetooth service and shows them
 * in a vertical list. initView builds one LocationBean per index from 0 to 71 with value "0",
 * binds them to a ShaftDataAdapter and calls readShaft. readShaft's background thread queries each
 * index in order and redraws a row when setLocation accepts the new value. The lifecycle methods
 * share isRun and readDone with that thread: a pause stops the loop before its next entry, and a
 * resume restarts a full pass only if the last pass was cut short by a pause.
 */
package com.elrivel.netofthings.ttoperator.bord5021;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.ttoperator.bord5021.bluetooth.Protocol;
import com.elrivel.netofthings.ttoperator.bord5021.tools.Constant;
import com.elrivel.netofthings.ttoperator.uiTT.adapter.ShaftDataAdapter;
import com.elrivel.netofthings.ttoperator.uiTT.bean.LocationBean;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class F5021ShaftActivity extends Bord5021BaseAty {
    QMUITopBarLayout topBarLayout;
    LinearLayout lnInfo;
    RecyclerView recyclerView;
    QMUILoadingView loadingView;
    private ShaftDataAdapter adapter;
    private List<LocationBean> locations;
    /**
     * Cleared by onPause and set by onResume. The read loop checks it before each entry, so
     * pausing ends the pass early.
     */
    private boolean isRun = true;
    private Thread readThread;
    /**
     * Set at the end of each pass to the value of isRun. It is true only when the pass ended while
     * the screen was active, which includes a pass cut short by a lost connection.
     */
    private volatile boolean readDone;

    @Override
    protected void initView() {
        lnInfo.setVisibility(View.GONE);
        topBarLayout.setTitle(R.string.item_hoistway);
        topBarLayout.addLeftBackImageButton().setOnClickListener(view -> onBackPressed());
        locations = new ArrayList<>();
        // The keys are always "0" to "71" in order, so a key equals its row index, and readShaft
        // relies on this when it notifies rows.
        for (int i = 0; i < 72; i++) {
            locations.add(new LocationBean(String.valueOf(i), "0"));
        }
        adapter = new ShaftDataAdapter(locations, this);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, mLinearLayoutManager.getOrientation()));
        recyclerView.setAdapter(adapter);
        readShaft();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isRun = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isRun = true;
        // adapter is non-null only after initView, so a resume before that starts nothing. An
        // unfinished pass restarts from index 0 unless its thread is still alive.
        if (adapter != null && !readDone && (readThread == null || !readThread.isAlive())) readShaft();
    }

    private void readShaft() {
        readThread = new Thread() {
            @Override
            public void run() {
                super.run();
                runOnUiThread(() -> loadingView.setVisibility(View.VISIBLE));
                for (LocationBean location : locations) {
                    try {
                        // Checked for each entry, so a pause or a lost connection stops the pass
                        // before the next request.
                        if (!isRun || !getBtService().isConnected()) break;
                        int v = Integer.parseInt(location.getKey());
                        // In MODE_OLD the requested index is one above the row key: key 10 sends
                        // "A60B" instead of "A60A".
                        if (Constant.getInstance().mode == Constant.MODE_OLD) v++;
                        String str = Protocol.packageFrame(String.format("A6%02X", v));
                        byte[] b = null;
                        // Up to three tries, stopping at the first non-null reply. If all three
                        // are null, the row keeps its old value.
                        for (int i = 0; i < 3; i++) {
                            b = getBtService().writeSync(str.getBytes(), 200);
                            if (b != null) break;
                        }
                        if (b != null) {
                            // ISO-8859-1 maps each byte to one char, so the substring offsets
                            // below are byte offsets into the reply.
                            String res = new String(b, StandardCharsets.ISO_8859_1);
                            // Characters 5 and 6, after swapStr, give the row index in hex.
                            // MODE_OLD subtracts 1 to undo the offset added to the request.
                            int pos = Integer.valueOf(Protocol.swapStr(res.substring(5, 7)), 16)
                                    - (Constant.getInstance().mode == Constant.MODE_OLD ? 1 : 0);
                            // Characters 7 to 14, after swapStr, are parsed as hex and stored as a
                            // decimal string. The row is redrawn only when setLocation returns
                            // true.
                            if (location.setLocation(String.valueOf(Integer.valueOf(Protocol.swapStr(res.substring(7, 15)), 16)))) {
                                runOnUiThread(() -> adapter.notifyItemChanged(pos));
                            }
                        }
                        // An exception, such as one from a malformed reply, is caught for that
                        // entry alone. It skips this row and this pause, and the pass continues.
                        Thread.sleep(50);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                readDone = isRun;
                runOnUiThread(() -> loadingView.setVisibility(View.GONE));
            }
        };
        readThread.start();
    }

    @Override
    protected int contentView() {
        return R.layout.f5021_call_view;
    }
}
