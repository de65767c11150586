/*
 * Dialog that lists bind query results. The close icon dismisses the dialog, while showDialog and
 * dismissDialog only toggle the loading indicator, not the dialog itself. setData writes one
 * address:serialNo line per P7Event into the message text. The view methods depend on
 * onCreateContent having run, and isShowing reads the builder's mDialog, so the dialog must be
 * created first.
 */
package com.elrivel.netofthings.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.event.P7Event;

import java.util.List;

public class QueryBindDialog extends QMUIDialogBuilder {



    private ImageView imgClose;
    private QMUILoadingView loadingView;
    private TextView textView;

    public QueryBindDialog(Context context){
        super(context);
    }


    @Override
    protected View onCreateContent(QMUIDialog dialog, QMUIDialogView parent, Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.query_bind_view, parent, false);
        imgClose=root.findViewById(R.id.img_close);
        imgClose.setOnClickListener(v -> dialog.dismiss());

        loadingView=root.findViewById(R.id.load_view);
        textView=root.findViewById(R.id.tv_message);




        return root;
    }


    public boolean isShowing(){



        // Delegates to mDialog, the dialog held by the QMUI builder.
        return  mDialog.isShowing();
    }

    public  void  showDialog(){

        // Makes the loading view visible; the dialog's own visibility is unchanged.
        loadingView.setVisibility(View.VISIBLE);

    }

    /**
     * Two events with addresses 1 and 2 and serials A and B produce "1:A\n2:B\n", with a trailing
     * newline. An empty list sets the text to an empty string.
     */
    public void setData(List<P7Event> p7Events){

        StringBuilder stringBuilder=new StringBuilder();
        for (P7Event p7 :
                p7Events) {

            stringBuilder.append(p7.address+":");
            stringBuilder.append(p7.serialNo);
            stringBuilder.append("\n");
        }
        
        textView.setText(stringBuilder.toString());
    }


    public  void  dismissDialog(){

        // GONE also removes the indicator from layout, while the dialog stays open.
        loadingView.setVisibility(View.GONE);

    }




}
