/*
 * Connects AnalyzeFragment's view fields to the views in source and routes three of them to its
 * onViewClicked. The constructor looks each id up with Utils, which throws if a required view is
 * absent or of the wrong type, so every id here has to exist in the layout. unbind nulls the
 * fragment's fields and detaches the click listeners. this.target is cleared first, so a second
 * unbind throws IllegalStateException.
 */
package com.elrivel.netofthings.vibrator.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrivel.netofthings.R;
import com.elrivel.netofthings.vibrator.view.ScrollLinearChart;

public class AnalyzeFragment_ViewBinding implements Unbinder {
  private AnalyzeFragment target;

  /**
   * Each clickable view is also kept here so unbind can remove its listener after the fragment's
   * own fields have been nulled.
   */
  private View imgDetailClick;

  private View btnSelectClick;

  private View textRoundClick;

  public AnalyzeFragment_ViewBinding(final AnalyzeFragment target, View source) {
    this.target = target;

    View view;
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.allChart = Utils.findRequiredViewAsType(source, R.id.all_chart, "field 'allChart'", ScrollLinearChart.class);
    view = Utils.findRequiredView(source, R.id.img_detail, "field 'imgDetail' and method 'onViewClicked'");
    target.imgDetail = Utils.castView(view, R.id.img_detail, "field 'imgDetail'", ImageView.class);
    imgDetailClick = view;
    // The debouncing listener drops a click that arrives while a previous one is still being
    // handled. It passes the clicked view, so the shared onViewClicked can tell img_detail,
    // btn_select and text_round apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select, "field 'btnSelect' and method 'onViewClicked'");
    target.btnSelect = Utils.castView(view, R.id.btn_select, "field 'btnSelect'", TextView.class);
    btnSelectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.switchCompat = Utils.findRequiredViewAsType(source, R.id.switchCompat, "field 'switchCompat'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.text_round, "field 'textRound' and method 'onViewClicked'");
    target.textRound = Utils.castView(view, R.id.text_round, "field 'textRound'", TextView.class);
    textRoundClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.chartFourier = Utils.findRequiredViewAsType(source, R.id.chart_fourier, "field 'chartFourier'", ScrollLinearChart.class);
  }

  @Override
  public void unbind() {
    AnalyzeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seekBar = null;
    target.allChart = null;
    target.imgDetail = null;
    target.btnSelect = null;
    target.switchCompat = null;
    target.textRound = null;
    target.chartFourier = null;

    // Removing the listeners means any view that outlives the fragment stops holding it through
    // the anonymous listener classes.
    imgDetailClick.setOnClickListener(null);
    imgDetailClick = null;
    btnSelectClick.setOnClickListener(null);
    btnSelectClick = null;
    textRoundClick.setOnClickListener(null);
    textRoundClick = null;
  }
}
