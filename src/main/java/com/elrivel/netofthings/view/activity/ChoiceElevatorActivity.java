/*
 * Shows a bottom-anchored picker of elevator names, built from the list passed in the "elevators"
 * extra. Confirming posts the selected ElevatorBean on EventBus for whichever subscriber is
 * listening, then closes. Cancel closes without posting.
 */
package com.elrivel.netofthings.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.ChoiceEleViewBinding;
import com.elrivel.netofthings.model.bean.ElevatorBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChoiceElevatorActivity extends AppCompatActivity {

  private ChoiceEleViewBinding binding;
  private List<ElevatorBean> elevatorBeans;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.choice_ele_view);
    Window window = this.getWindow();
    WindowManager.LayoutParams lp = window.getAttributes();
    DisplayMetrics dm = new DisplayMetrics();
    getWindowManager().getDefaultDisplay().getMetrics(dm);
    // The window covers the full width and half the height and sits at the bottom; on a 1080×2340
    // screen it is 1080×1170.
    lp.width = dm.widthPixels;
    lp.height = dm.heightPixels / 2;
    lp.x = dm.widthPixels;
    lp.gravity = Gravity.BOTTOM;  // 紧贴底部
    window.setAttributes(lp);

    binding.pickerView.setCheckedColor(Color.BLACK);
    binding.pickerView.setNotCheckedColor(getResources().getColor(R.color.gray7f));
    binding.pickerView.setTextSezi((int) getResources().getDimension(R.dimen.size14));
    binding.pickerView.setDefaultIndex(0);
    binding.pickerView.setLineWidth(getResources().getDimension(R.dimen.sizeline));
    // The paint is rebuilt only after the colours, text size and line width above have been set.
    binding.pickerView.updatePaint();
    elevatorBeans = (List<ElevatorBean>) getIntent().getSerializableExtra("elevators");
    List<String> list = new ArrayList<>();
    // A missing extra gives the picker an empty array instead of failing.
    if (elevatorBeans != null) {
      for (ElevatorBean bean : elevatorBeans) {
        list.add(bean.getName());
      }
    }
    binding.pickerView.setTextString(list.toArray(new String[list.size()]));
    binding.cancel.setOnClickListener(this::onViewClicked);
    binding.sure.setOnClickListener(this::onViewClicked);
  }

  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.cancel:
        finish();
        break;
      case R.id.sure:
        int index = binding.pickerView.getSelectedTextIndex();
        // The index is checked against the list, so an empty list or no selection (-1) posts
        // nothing but still closes the screen.
        if (elevatorBeans != null && index > -1 && index < elevatorBeans.size()) {
          ElevatorBean elevatorBean = elevatorBeans.get(index);
          // Posted as an ElevatorBean, so only subscribers that take that type receive it.
          EventBus.getDefault().post(elevatorBean);
        }
        finish();
        break;
      default:
        break;
    }
  }
}
