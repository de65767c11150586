/*
 * Offers two map choices in a QMUI dialog, each with an icon above its label, plus a cancel entry.
 * A tap on tvGaode reports type 2 and a tap on tvBaidu reports type 1 to
 * SelectMapListener.selectMap when a listener is set; both then dismiss. Cancel dismisses without
 * calling the listener.
 */
package com.elrivel.netofthings.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;
import com.elrivel.netofthings.R;

public class GuidDialog extends QMUIDialogBuilder {

    private TextView tvGaode;
    private TextView tvBaidu;
    private TextView tvCancel;
    private Context context;
    private SelectMapListener listener;

    public GuidDialog(Context context) {
        super(context);
        this.context = context;
    }

    public void setListener(SelectMapListener listener) {
        this.listener = listener;
    }

    @Override
    protected View onCreateContent(final QMUIDialog dialog, QMUIDialogView rootView, final Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        @SuppressLint("InflateParams")
        final View view = inflater.inflate(R.layout.guid_view, rootView, false);

        tvGaode = view.findViewById(R.id.tv_gaode);
        tvBaidu = view.findViewById(R.id.tv_baidu);
        tvCancel = view.findViewById(R.id.tv_cancel);
        initDrawable(tvGaode, R.mipmap.gaode);
        initDrawable(tvBaidu, R.mipmap.baidu);

        // All three entries close through mDialog, the builder's dialog, not the dialog parameter.
        tvCancel.setOnClickListener(v -> mDialog.dismiss());
        tvGaode.setOnClickListener(v -> {
            // The listener is optional; without one, a choice only closes the dialog.
            if (listener != null) {
                listener.selectMap(2);
            }
            mDialog.dismiss();
        });
        tvBaidu.setOnClickListener(v -> {
            if (listener != null) {
                listener.selectMap(1);
            }
            mDialog.dismiss();
        });

        return view;
    }

    /**
     * Loads the icon, sizes it to a size50 square and places it above the text.
     * setCompoundDrawables draws with these explicit bounds, so without setBounds the icon would
     * have no size.
     */
    private void initDrawable(TextView textView, int res) {
        Drawable drawable = context.getResources().getDrawable(res);
        int size = (int) context.getResources().getDimension(R.dimen.size50);
        drawable.setBounds(0, 0, size, size);
        textView.setCompoundDrawables(null, drawable, null, null);
    }

    public interface SelectMapListener {
        void selectMap(int type);
    }
}
