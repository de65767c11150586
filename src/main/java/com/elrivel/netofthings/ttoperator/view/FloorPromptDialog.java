package com.elrivel.netofthings.ttoperator.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;
import com.elrivel.netofthings.ttoperator.bord5021.tools.FloorPrompt;
import com.elrivel.netofthings.ttoperator.uiTT.UITTBaseActivity;

/**
 * Lets the user pick a floor display text from FloorPrompt.DisplayCode; the choice is read with
 * getFloorDisplay when the caller's action runs.
 */
public class FloorPromptDialog extends QMUIDialogBuilder {
    /**
     * Characters the board's display-code editor steps through, in key order (printable ASCII).
     */
    private static final int FIRST_CHAR = 0x20;
    private static final int CHAR_COUNT = 95;

    private final UITTBaseActivity activity;
    private String floorDisplay = "";

    public FloorPromptDialog(UITTBaseActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected View onCreateContent(QMUIDialog dialog, QMUIDialogView parent, Context context) {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView chosen = new TextView(activity);
        chosen.setPadding(32, 16, 32, 16);
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 5));
        FloorPromptAdapter adapter = new FloorPromptAdapter(FloorPrompt.DisplayCode, activity);
        adapter.setItemClick(prompt -> {
            floorDisplay = prompt;
            chosen.setText(prompt);
        });
        recyclerView.setAdapter(adapter);
        layout.addView(chosen);
        layout.addView(recyclerView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, activity.getResources().getDisplayMetrics().heightPixels / 3));
        return layout;
    }

    public String getFloorDisplay() {
        return floorDisplay;
    }

    /**
     * Position of a one-character string in the editor's character order, or -1 when the board
     * cannot show it.
     */
    public static int getIndex(String s) {
        if (s == null || s.length() != 1) {
            return -1;
        }
        int i = s.charAt(0) - FIRST_CHAR;
        return i >= 0 && i < CHAR_COUNT ? i : -1;
    }
}
