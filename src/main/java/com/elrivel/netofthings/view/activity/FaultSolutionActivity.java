/*
 * Shows the solutions for one elevator fault code in a window docked to the bottom of the screen.
 * initView sizes the window, reads the code, title and elevator id from the launching intent, and
 * asks TMode for the solutions with this activity as the callback. The presenter callbacks fill
 * the shared datas list that FaultAdater reads. The single tvState text view acts as the loading,
 * empty and error indicator, and tapping it requests the list again with the same elevator id and
 * code.
 */
package com.elrivel.netofthings.view.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.FaultSlolutionViewBinding;
import com.elrivel.netofthings.model.TMode;
import com.elrivel.netofthings.model.bean.FaultSolution;
import com.elrivel.netofthings.presenter.TPresenter;

import java.util.ArrayList;
import java.util.List;

public class FaultSolutionActivity extends BaseTActivity<FaultSlolutionViewBinding> implements TPresenter<List<FaultSolution>> {
    private TMode tMode;
    private int elevatorId;
    private String code;
    private List<FaultSolution> datas;
    private FaultAdater adater;

    @Override
    protected void initView() {
        setWindowColor();
        Intent intent=getIntent();
        code=intent.getStringExtra("code");
        String title=intent.getStringExtra("title");
        // A missing elevatorID extra falls back to 0, which is still sent with the solution
        // request.
        elevatorId=intent.getIntExtra("elevatorID",0);
        tMode=new TMode();
        tMode.getSolution(elevatorId,code,this);
        datas=new ArrayList<>();
        binding.faultDesc.setText(title);
        adater=new FaultAdater();
        binding.faultRecords.setAdapter(adater);
        binding.imgClose.setOnClickListener(v->{onBackPressed();});
        binding.tvState.setOnClickListener(v->{tMode.getSolution(elevatorId,code,this);});

    }

    @Override
    public void getSuccess(List<FaultSolution> faultSolutions) {
        // Replaces rather than appends, so a retry triggered from tvState never duplicates rows.
        datas.clear();
        datas.addAll(faultSolutions);
        adater.notifyDataSetChanged();
        if(datas.isEmpty()){
            binding.tvState.setText(getString(R.string.nodate));
            binding.tvState.setVisibility(View.VISIBLE);
        }
        else {
            binding.tvState.setVisibility(View.GONE);
        }
    }

    /**
     * List adapter backed directly by the activity's datas list, so it shows whatever getSuccess
     * last copied in.
     */
    public class FaultAdater extends BaseAdapter{

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public Object getItem(int position) {
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FaultHolder holder;
            // New rows are inflated once and get a holder that caches the text view in their tag;
            // recycled rows reuse that holder instead of calling findViewById again.
            if(convertView==null){
               holder=new FaultHolder();
                convertView=getLayoutInflater().inflate(R.layout.fault_item,parent,false);
                holder.textView=convertView.findViewById(R.id.tv_solution);
                convertView.setTag(holder);
            }
            else {
                holder=(FaultHolder) convertView.getTag();
            }
            FaultSolution faultSolution=datas.get(position);
            holder.textView.setText(faultSolution.getFsolution());
            return convertView;
        }
        public class FaultHolder{
            TextView textView;
        }
    }

    @Override
    public void getFailed(String msg) {
        // Appends the reload hint on a new line, pointing the user to tap tvState, whose click
        // listener repeats the request.
        binding.tvState.setText(msg+"\r\n"+getString(R.string.re_load));
        binding.tvState.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDialog(String msg) {
        binding.tvState.setText(getString(R.string.REFRESH_FOOTER_LOADING));
        binding.tvState.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissDialog() {
        binding.tvState.setVisibility(View.GONE);//隐藏
    }

    @Override
    protected int resId() {
        return R.layout.fault_slolution_view;
    }

    private void setWindowColor() {
        Window window = getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        window.setGravity(Gravity.BOTTOM);//底部
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//宽度铺满全屏
        // Height is 65% of the screen height, truncated to an int; on a 2000-pixel-tall display
        // the window is 1300 pixels high.
        lp.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.65);//高度设置为屏幕的0.65
        window.setAttributes(lp);
        // Touching outside this partial-height window finishes the activity.
        setFinishOnTouchOutside(true);
    }
}
