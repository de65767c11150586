/*
 * Shows a short-lived dialog with a message and an icon picked by messageType, and closes itself
 * two seconds after its content is created.
 */
package com.elrivel.netofthings.view.dialog;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;
import com.elrivel.netofthings.R;

public class IconMessage extends QMUIDialogBuilder {

    private String message;
    private int messageType;

    /**
     * Package-visible view references, found in onCreateContent.
     */
    ImageView imgIcon;
    TextView tvMessage;


    public  IconMessage(Context context,String mess,int type){
        super(context);
        this.message=mess;
        this.messageType=type;
    }
    @Override
    protected View onCreateContent(QMUIDialog dialog, QMUIDialogView parent, Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.un_bind_message, parent, false);
        imgIcon=root.findViewById(R.id.img_icon);
        tvMessage=root.findViewById(R.id.tv_message);

        tvMessage.setText(message);

        // The error icon is the default. Type 1 picks the right icon; type 2 and any other value
        // keep the error icon.
        int res=  R.mipmap.error;

        switch (messageType){
            case  1:
                res=  R.mipmap.right;
                break;

            case  2:
                res=  R.mipmap.error;
                break;
        }

        imgIcon.setImageResource(res);




        // The handler is created on the thread running onCreateContent, and after 2000 ms it
        // dismisses the dialog through the dialog passed in.
        Handler handler=new Handler();
        handler.postDelayed(()->{

            dialog.dismiss();
        },2000);
        return root;
    }
}
