/*
 * Polls the board for twenty fault records and shows them in a list while the screen is in the
 * foreground. initView fills the list with entries indexed 1 to 20. onResume starts a worker
 * thread, and onPause stops it through mRun. Each pass sends one query per entry, parses the reply
 * into code, floor and date, refreshes only the rows whose values changed, then sleeps a second
 * before the next pass.
 */
package com.elrivel.netofthings.ttoperator.bord5021;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.ttoperator.bord5021.adapter.ErrorAdapter;
import com.elrivel.netofthings.ttoperator.bord5021.adapter.ErrorDate;
import com.elrivel.netofthings.ttoperator.bord5021.bluetooth.Protocol;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 故障检测
 */

public class ErrorActivity extends Bord5021BaseAty {
    QMUITopBarLayout topBarLayout;
    LinearLayout lnInfo;
    RecyclerView recyclerView;
    QMUILoadingView loadingView;
    private ErrorAdapter adapter;
    private List<ErrorDate> errors;

    /**
     * Cleared in onPause; the worker checks it before each pass and before each entry.
     */
    private volatile boolean mRun = true;
    /**
     * Bumped by each read call. A thread whose captured generation no longer matches exits, so a
     * quick pause and resume leaves only the newest thread running.
     */
    private volatile int mGeneration;

    @Override
    protected void initView() {
        lnInfo.setVisibility(View.GONE);
        topBarLayout.addLeftBackImageButton().setOnClickListener(v -> onBackPressed());
        topBarLayout.setTitle(R.string.tt_n_fault);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this,linearLayoutManager.getOrientation()));
        errors = new ArrayList<>();
        // Indexes start at 1, so entry i sits at adapter position i - 1.
        for (int i = 1; i <= 20; i++) {
            errors.add(new ErrorDate(i));
        }
        adapter = new ErrorAdapter(this,errors);
        recyclerView.setAdapter(adapter);
    }

    private void read(){
        final int generation = ++mGeneration;
        new Thread(){
            @Override
            public void run() {
                super.run();
                while (mRun && generation == mGeneration){
                    runOnUiThread(() -> loadingView.setVisibility(View.VISIBLE));
                    try {
                        for (ErrorDate date : errors){
                            if(!mRun || generation != mGeneration){
                                break;
                            }
                            int index = date.getIndex();
                            // The index is formatted as two hex digits, e.g. 10 gives "A10A",
                            // before Protocol.packageFrame wraps it.
                            String commend = Protocol.packageFrame(String.format("A1%02X",index));
                            byte[] temp = null;
                            // Up to three attempts, stopping at the first non-null reply.
                            for(int j = 0; j < 3; j++){
                                temp = getBtService().writeSync(commend.getBytes(),150);
                                if(null != temp){
                                    break;
                                }
                            }
                            boolean change = false;
                            if(null != temp){
                                // ISO-8859-1 maps each byte to one char, so the character
                                // positions below equal byte positions in the reply.
                                String read = new String(temp, StandardCharsets.ISO_8859_1);
                                // Fields are read as hex by character range. A reply that is too
                                // short throws, and the catch below ends the whole pass.
                                int code = Integer.valueOf(read.substring(7,9),16);
                                int floor = Integer.valueOf(read.substring(9,11),16);
                                String dateString = read.substring(11,21);

                                // The non-short-circuit | makes all three setters run even after
                                // an earlier one reports a change. Codes above 99 are stored as 0.
                                change = date.setCode(code>99?0:code) | date.setFloor(floor) | date.setDateString(dateString);
                            }

                            if(change){
                                runOnUiThread(() -> adapter.notifyItemChanged(index - 1));

                            }else{
                                // If entry 1 brings no change or no reply, the rest of the list is
                                // skipped for this pass.
                                if(index == 1){
                                    break;
                                }

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Runs whether the pass finished, broke early or threw.
                    runOnUiThread(() -> loadingView.setVisibility(View.GONE));
                    try {
                        sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

            }
        }.start();
    }


    @Override
    protected void onResume() {
        super.onResume();
        mRun = true;
        read();

    }

    @Override
    protected void onPause() {
        super.onPause();
        mRun = false;
    }

    @Override
    protected int contentView() {
        return R.layout.f5021_call_view;
    }
}
