/*
 * Shows a list of 64 floors for one elevator door and turns a tap on a floor's car, up-call or
 * down-call button into key presses sent through the activity. setBleDate receives each LCD
 * display event. When the event's first line names this fragment's door, it keeps the event and
 * shows two fields from that line; otherwise it answers with function-key presses. callElevator
 * needs a stored event: on a worker thread it reads the cursor row and floor from that event,
 * presses keys to move to the wanted call type and floor, then presses enter.
 */
package com.elrivel.netofthings.ttoperator.uiTT.fragment;

import android.graphics.Point;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.ttoperator.PressedKeyIndex;
import com.elrivel.netofthings.ttoperator.uiTT.MainUIActivity;
import com.elrivel.netofthings.ttoperator.uiTT.adapter.EleCallAdapter;
import com.elrivel.netofthings.ttoperator.uiTT.bean.FloorBean;
import com.elrivel.netofthings.ttoperator.util.Event;

import java.util.ArrayList;
import java.util.List;

public class EleCallFragment extends BaseTTFragment {
    RecyclerView recyclerView;
    TextView tvFloor;
    TextView tvDirect;

    private EleCallAdapter adapter;
    private List<FloorBean> floors;

    /**
     * Set only by newInstance. It selects which door label setBleDate accepts (1 front, 2 rear)
     * and which key sequence it sends when the screen belongs to another door.
     */
    private int doorType;//1:前门  2：后门 等同于type
    /**
     * Latest display event whose first line named this door; it stays null until one arrives, and
     * callElevator does nothing while it is null.
     */
    private Event.OnLcdDisplayEvent event;

    /**
     * Fields are assigned directly rather than through arguments, so the door type and activity
     * are present only on instances made here.
     */
    public static EleCallFragment newInstance(int type,MainUIActivity activity) {
        EleCallFragment callFragment = new EleCallFragment();
        callFragment.doorType = type;
        callFragment.activity = activity;
        return callFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.ele_call_view,container,false);
        ButterKnife.bind(this,rootView);
        initDate();
        return rootView;
    }

    @Override
    protected void initDate() {
        floors = new ArrayList<>();
        // Floors 1 through 64; list index i-1 holds floor i, which is why the click handlers add
        // one to the position.
        for (int i=1;i<65;i++){
            floors.add(new FloorBean(i));
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new EleCallAdapter(floors,getContext());
        recyclerView.setAdapter(adapter);
        // Each button maps to a call type for callElevator: car call 1, hall up 2, hall down 3.
        // For example, tapping up on row 4 calls callElevator(2, 5).
        adapter.setItemClick(new EleCallAdapter.OnItemClick() {
            @Override
            public void onInner(int position) {
                callElevator(1,position+1);
            }

            @Override
            public void onUp(int position) {
                callElevator(2,position+1);
            }

            @Override
            public void onDown(int position) {
                callElevator(3,position+1);
            }
        });
    }

    /**
     * type 1 轿内
     * type 2 召唤厅外_上
     * type 3 召唤厅外_下
     */
    private void callElevator(int type,int floor){
        if (event == null) return;
        // Key presses and sleeps run on a plain thread so the UI thread is not held; showing and
        // dismissing the dialog are posted back to the UI thread.
        new Thread(){
            @Override
            public void run() {
                super.run();
                activity.runOnUiThread(() -> activity.showTipDialog(activity.getString(R.string.calling)));
                try {
                    // The body runs once. break skips all cursor moves when the cursor already
                    // sits on the wanted type and floor, but enter is still sent after the loop.
                    for (int i=0;i<1;i++){
                        Point cursorPos = event.cursorPos;
                        String[] lcdTxt = event.lcdString.split("\n");

                        // The cursor row gives the current call type, and columns 11 to 13 of the
                        // first line give the current floor; a non-numeric floor field throws,
                        // lands in the catch and skips enter.
                        String curLine = lcdTxt[0];
                        //1:轿内 2：上召  3：下召
                        int curtType =  cursorPos.y;
                        //查询当前位置
                        String cFloor = splitFloor(curLine,11,13);
                        int curtFloor = Integer.parseInt(cFloor.trim());

                        if (curtType == type && curtFloor == floor){
                            break;
                        }
                        //调整位置
                        for (int s=0;s<Math.abs(curtType - type);s++){
                            if (curtType > type){
                                activity.sendPressedKey(PressedKeyIndex.up.index);
                            }else {
                                activity.sendPressedKey(PressedKeyIndex.down.index);
                            }
                            sleep(30);
                        }
                        for (int s=0;s<Math.abs(curtFloor - floor);s++){
                            if (curtFloor > floor){
                                activity.sendPressedKey(PressedKeyIndex.left.index);
                            }else {
                                activity.sendPressedKey(PressedKeyIndex.right.index);
                            }
                            sleep(30);
                        }
                        // Waits one second after the moves before enter is pressed.
                        sleep(1000);
                    }

                    activity.sendPressedKey(PressedKeyIndex.enter.index);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after the catch as well, so the calling dialog is dismissed even when
                // parsing or a key send fails.
                activity.runOnUiThread(() -> activity.dismissTipDialog());
            }
        }.start();

    }

    @Override
    public void setBleDate(Event.OnLcdDisplayEvent dates) {
        // Events are ignored unless the fragment is visible and isResume is set.
        if (!isVisible() || !isResume){
            return;
        }
        String lcdTxt = dates.lcdString;
        String[] txt = lcdTxt.split("\n");
        String firstLine = txt[0];
        // Accepts the screen when its first line carries this door's label, in English or Chinese.
        if ((doorType == 2 && (firstLine.contains("Rear") || firstLine.contains("后门"))) || (doorType == 1&&(firstLine.contains("Front")||firstLine.contains("前门")))){

            this.event = dates;
            // Characters 0-2 of the first line go to tvDirect, and characters 2-5, with F
            // appended, go to tvFloor.
            String floorStr = splitFloor(firstLine,0,2);
            tvDirect.setText(floorStr);

            String directStr = splitFloor(firstLine,2,5);
            tvFloor.setText(directStr+"F");

        }else {
            // Other screen: the first key depends on door type and beforePosition (rear door: f1
            // below 3, else f2; otherwise: f1 only for 2 or 3, else f2), and f1 is always sent
            // after it.
            if (doorType == 2){
                if(beforePosition < 3){
                    activity.sendPressedKeyDelay(PressedKeyIndex.f1.index);
                }else {
                    activity.sendPressedKeyDelay(PressedKeyIndex.f2.index);
                }
            }else {
                if(beforePosition < 4 && beforePosition > 1){
                    activity.sendPressedKeyDelay(PressedKeyIndex.f1.index);
                }else {
                    activity.sendPressedKeyDelay(PressedKeyIndex.f2.index);
                }
            }


            activity.sendPressedKeyDelay(PressedKeyIndex.f1.index);
        }
    }
}
