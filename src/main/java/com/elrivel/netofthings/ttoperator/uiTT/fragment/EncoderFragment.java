/*
 * Shows encoder evaluation positions and two rows of four counters, filled from the LCD text of
 * display events. setBleDate identifies the screen by its trimmed first line. The evaluation
 * screen fills the three position views and sends f1, and an Ovr or CAN screen fills the counter
 * rows and sends f2. Any other screen gets f1 or f2, chosen by beforePosition.
 */
package com.elrivel.netofthings.ttoperator.uiTT.fragment;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.ttoperator.PressedKeyIndex;
import com.elrivel.netofthings.ttoperator.uiTT.MainUIActivity;
import com.elrivel.netofthings.ttoperator.util.Event;

import java.util.ArrayList;
import java.util.List;

public class EncoderFragment extends BaseTTFragment {

    TextView originalPosition;
    TextView fixPosition;
    TextView curPosition;
    TextView overValue1;
    TextView overValue2;
    TextView TecValue1;
    TextView TecValue2;
    TextView recValue1;
    TextView recValue2;
    TextView TxBoValue1;
    TextView TxBoValue2;

    public static EncoderFragment newInstance(MainUIActivity activity) {
        EncoderFragment encoderFragment = new EncoderFragment();

        encoderFragment.activity = activity;
        return encoderFragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.encoder_view,container,false);
        ButterKnife.bind(this,rootView);

        return rootView;
    }

    @Override
    protected void initDate() {

    }

    @Override
    public void setBleDate(Event.OnLcdDisplayEvent dates) {
        if (!isVisible() || !isResume){
            return;
        }
        String lcdStr = dates.lcdString;
        String[] lcdtxt = lcdStr.split("\n");
        String title = lcdtxt[0].trim();
        // The second to fourth lines each end in a value; only the text after the last space is
        // shown, e.g. 'Origin  1234' shows 1234.
        if ("编码器评估".equals(title) || "Enc. Evaluation".equals(title)){
            String originPosition = lcdtxt[1];

            String finalOriginPosition = originPosition.substring(originPosition.lastIndexOf(" "));
            originalPosition.setText(finalOriginPosition.trim());

            originPosition = lcdtxt[2];
            finalOriginPosition = originPosition.substring(originPosition.lastIndexOf(" "));
            fixPosition.setText(finalOriginPosition.trim());


            originPosition = lcdtxt[3];
            finalOriginPosition = originPosition.substring(originPosition.lastIndexOf(" "));
            curPosition.setText(finalOriginPosition.trim());

            activity.sendPressedKeyDelay(PressedKeyIndex.f1.index);
        }else if(title.startsWith("Ovr") || title.startsWith("CAN")){
            //解析第三行
            List<String> number = splitSpace(lcdtxt[2]);
            overValue1.setText(number.get(0));
            TecValue1.setText(number.get(1));
            recValue1.setText(number.get(2));
            TxBoValue1.setText(number.get(3));

            number = splitSpace(lcdtxt[3]);
            overValue2.setText(number.get(0));
            TecValue2.setText(number.get(1));
            recValue2.setText(number.get(2));
            TxBoValue2.setText(number.get(3));

            activity.sendPressedKeyDelay(PressedKeyIndex.f2.index);
        }else {
            // Unknown screen: f1 when beforePosition is below 2, otherwise f2.
            if(beforePosition < 2){
                activity.sendPressedKeyDelay(PressedKeyIndex.f1.index);
            }else {
                activity.sendPressedKeyDelay(PressedKeyIndex.f2.index);
            }
        }

    }

    /**
     * Splitting on a single space leaves empty strings between runs of spaces, and these are
     * dropped. The list is then padded with "0" to at least four items so the get(0..3) calls have
     * entries; e.g. '  12 0  3' gives 12, 0, 3, 0.
     */
    private List<String> splitSpace(String number){
        String[] nums = number.split(" ");
        List<String> items = new ArrayList<>();
        for (String s : nums){
            if (!TextUtils.isEmpty(s))
                items.add(s);
        }
        while (items.size() < 4){
            items.add("0");
        }
        return items;
    }
}
