/*
 * Base activity for the board screens. onCreate sets the layout a subclass names, binds its views
 * with ButterKnife, optionally registers with EventBus and then calls initView; onDestroy undoes
 * the registration and dismisses the state dialog. It also gives subclasses the app-wide Bluetooth
 * service and a thread-safe command queue.
 */
package com.elrivel.netofthings.ttoperator.bord5021;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.btservice.BaseBtService;
import com.elrivel.netofthings.ttoperator.bord5021.tools.StateDialog;
import com.elrivel.netofthings.ttoperator.util.Cmd;
import com.elrivel.netofthings.view.activity.MyApplication;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.greenrobot.eventbus.EventBus;

public abstract class Bord5021BaseAty extends AppCompatActivity {
    /**
     * ConcurrentLinkedQueue lets addQue and remove run on worker threads without extra locking.
     */
    protected Queue<Cmd> cmdQueue = new ConcurrentLinkedQueue<>();
    public StateDialog stateDialog;
    public boolean firstEnter = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must exist before ButterKnife.bind, and binding must come before initView so
        // subclass view fields are set.
        setContentView(contentView());
        ButterKnife.bind(this);
        if(useEvent()){
            EventBus.getDefault().register(this);
        }
        initView();
        // Created after initView, so initView must not use stateDialog.
        stateDialog = new StateDialog(this);
    }

    protected abstract int contentView();

    protected abstract void initView();

    protected boolean useEvent(){
        return false;
    }

    @Override
    protected void onDestroy() {
        // useEvent must return the same value here as in onCreate to keep register and unregister
        // paired.
        if(useEvent()){
            EventBus.getDefault().unregister(this);
        }
        if(null != stateDialog) {
            stateDialog.dismiss();
        }
        super.onDestroy();

    }

    public BaseBtService getBtService(){
        return MyApplication.getInstance().getBtService();
    }

    public void reLogin(){

    }

    /**
     * The text must contain a newline. The part before it gets the size18 dimension, and the
     * newline and the rest get size12; e.g. "3\nFloor" gives first = 1, so only "3" is large.
     */
    public void setRbSize(RadioButton v){
        v.setTypeface(MyApplication.getTypeface());
        String text = v.getText().toString();
        int first = text.indexOf("\n");
        SpannableString ss = new SpannableString(text);
        ss.setSpan(new AbsoluteSizeSpan((int) getResources().getDimension(R.dimen.size18)), 0, first, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字号
        ss.setSpan(new AbsoluteSizeSpan((int) getResources().getDimension(R.dimen.size12)), first, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字号
        v.setText(ss);

    }
    public void addQue(Cmd data){
        cmdQueue.offer(data);
    }

    /**
     * Discards the head command; on an empty queue poll returns null and nothing changes.
     */
    public void remove(){
        cmdQueue.poll();
    }
}
