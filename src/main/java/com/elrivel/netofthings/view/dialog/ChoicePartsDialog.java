/*
 * Builds a QMUI dialog with a title, a set of part checkboxes and a select-all switch. On confirm,
 * it packs the checked parts into one bit-flag integer and passes it to
 * OnclickListener.selectIndexs. onCreateContent inflates the layout, fetches the views and runs
 * initCheckDrawableButton on each checkbox. That method attaches the shared checkbox drawable and
 * fills checkBoxes, the list that both the confirm handler and the switch walk. setListener must
 * be called before the confirm button is tapped, since the handler calls the listener without a
 * null check.
 */
package com.elrivel.netofthings.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;
import com.elrivel.netofthings.R;

import java.util.ArrayList;
import java.util.List;

public class ChoicePartsDialog extends QMUIDialogBuilder {

    TextView tvTitle;
    TextView sure;
    TextView cancel;
    private Context context;
    private OnclickListener listener;

    private CheckBox ckMain;
    private CheckBox outCall;
    private CheckBox carTop;
    private CheckBox carBox;
    private CheckBox cpic;
    private SwitchCompat switchCompat;

    /**
     * Created lazily by initCheckDrawableButton and filled in call order with carTop, carBox,
     * outCall and cpic; ckMain is never added.
     */
    private List<CheckBox> checkBoxes;
    private String title;

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    public ChoicePartsDialog(Context context, String title) {
        super(context);
        this.context = context;
        this.title = title;
    }

    @Override
    protected View onCreateContent(final QMUIDialog dialog, QMUIDialogView rootView, final Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        @SuppressLint("InflateParams")
        final View view = inflater.inflate(R.layout.choice_parts_vie, rootView, false);


        tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        sure = view.findViewById(R.id.sure);
        cancel = view.findViewById(R.id.cancel);
        ckMain = view.findViewById(R.id.ck_main);
        outCall = view.findViewById(R.id.out_call);
        carTop = view.findViewById(R.id.car_top);
        carBox = view.findViewById(R.id.car_box);
        cpic = view.findViewById(R.id.cpic);
        switchCompat = view.findViewById(R.id.switch_all);
        // ckMain gets tag 8, which initCheckDrawableButton uses to keep it out of checkBoxes, so
        // neither the switch nor the confirm sum reads its checked state.
        initCheckDrawableButton(ckMain, 8);
        initCheckDrawableButton(carTop, 9);
        initCheckDrawableButton(carBox, 10);
        initCheckDrawableButton(outCall, 31);
        initCheckDrawableButton(cpic, 250);
        View.OnClickListener clickListener = v -> {
            switch (v.getId()) {
                case R.id.sure:
                    // Bit 0 starts set, so the result is always odd. Each checked box adds its own
                    // bit: carTop 2, carBox 4, outCall 8, cpic 16. Example: carTop and cpic
                    // checked gives 1 + 2 + 16 = 19.
                    int mainIndex = 1;
                    for (int i = 0; i < checkBoxes.size(); i++) {
                        CheckBox ck = checkBoxes.get(i);
                        int index = ck.isChecked() ? 1 : 0;
                        switch (ck.getId()) {
                            case R.id.car_top:
                                index = index << 1;
                                break;
                            case R.id.car_box:
                                index = index << 2;
                                break;
                            case R.id.cpic:
                                index = index << 4;
                                break;
                            case R.id.out_call:
                                index = index << 3;
                                break;
                        }
                        mainIndex += index;
                    }
                    listener.selectIndexs(mainIndex);
                    dialog.dismiss();
                    break;
                case R.id.cancel:
                    dialog.dismiss();
                    break;
            }
        };
        sure.setOnClickListener(clickListener);
        cancel.setOnClickListener(clickListener);
        // Turning the switch on or off sets every listed checkbox to the same state, while ckMain
        // keeps its own. Unchecking a single box does not move the switch back.
        switchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> {
            for (CheckBox ck : checkBoxes) {
                ck.setChecked(isChecked);
            }
        });
        return view;
    }


    /**
     * Puts checkbox_bg as a size20 square on the right of the text; setCompoundDrawables draws
     * with the bounds set here. Index -1 skips tagging and listing, and index 8 is tagged but not
     * listed.
     */
    private void initCheckDrawableButton(CheckBox checkBox, int index) {
        if (checkBoxes == null) {
            checkBoxes = new ArrayList<>();
        }
        int size = (int) context.getResources().getDimension(R.dimen.size20);
        Drawable drawable = context.getResources().getDrawable(R.drawable.checkbox_bg);
        drawable.setBounds(0, 0, size, size);
        checkBox.setCompoundDrawables(null, null, drawable, null);
        if (index != -1) {
            checkBox.setTag(index);
            if (index != 8) {
                checkBoxes.add(checkBox);
            }
        }
    }


    /**
     * Called once per confirm with the packed bit value, before the dialog is dismissed.
     */
    public interface OnclickListener {
        void selectIndexs(int mainIndex);
    }

}
