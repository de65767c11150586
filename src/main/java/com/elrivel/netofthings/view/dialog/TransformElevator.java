/*
 * Asks the user whether to switch to a named elevator, showing its travel direction and playing a
 * ring sound while the prompt is open. Tapping either button reports the choice through
 * TransformListener, releases the player and dismisses the dialog.
 */
package com.elrivel.netofthings.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;
import com.elrivel.netofthings.R;

public class TransformElevator extends QMUIDialogBuilder {

    private String elevatorName;
    /**
     * Besides the direction word in the message, this also selects the arrow image.
     */
    private int groupDirect;

    /**
     * The click handler calls this directly, so setListener must run before any button can be
     * tapped.
     */
    private TransformListener listener;

    public interface TransformListener{
        void transform(boolean transform);
    }

    public void setListener(TransformListener listener) {
        this.listener = listener;
    }

    public TransformElevator(Context context, int direction,String elevatorName) {
        super(context);
        this.elevatorName = elevatorName;
        this.groupDirect = direction;
    }

    @Override
    protected View onCreateContent(QMUIDialog dialog, QMUIDialogView parent, Context context) {
        View msgView = LayoutInflater.from(context).inflate(R.layout.transform_content, parent, false);
        TextView tv_message = msgView.findViewById(R.id.tv_message);
        ImageView img_direct = msgView.findViewById(R.id.img_direct);

        // 1 = idle, 2 = up, otherwise down
        String direct = "";
        if(groupDirect != 1)
            direct = context.getString(groupDirect == 2? R.string.up_go : R.string.down_go);
        String msg = context.getResources().getString(R.string.group_ele_remind, direct, elevatorName);
        SpannableString spannableString = new SpannableString(msg);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);
        // Colors the last elevatorName.length() characters red; for a 20-character message and the
        // name "A2", that is the range 18 to 20.
        spannableString.setSpan(span, spannableString.length() - elevatorName.length(), spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_message.setText(spannableString);

        // Only 2 selects the up arrow, so the idle code 1 also shows the down arrow.
        img_direct.setImageResource(groupDirect == 2? R.mipmap.nowup : R.mipmap.nowdown);

        TextView tv_wait = msgView.findViewById(R.id.tv_wait);
        TextView tv_sure = msgView.findViewById(R.id.tv_sure);
        // 音频
        MediaPlayer mediaPlayer = MediaPlayer.create(context, R.raw.ring);
        mediaPlayer.start();
        View.OnClickListener listener = v -> {
            switch (v.getId()){
                case R.id.tv_sure:
                    this.listener.transform(true);
                    break;
                case R.id.tv_wait:
                    this.listener.transform(false);
                    break;
            }
            mediaPlayer.release();
            dialog.dismiss();
        };
        tv_wait.setOnClickListener(listener);
        tv_sure.setOnClickListener(listener);
        return msgView;
    }
}
