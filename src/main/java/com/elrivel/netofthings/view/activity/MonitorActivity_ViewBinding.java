/*
 * Binds MonitorActivity to its screen. Eleven views, ten TextViews and an empty-state view, are
 * found by id and stored in the activity's fields. Nine of them, all but the name label and the
 * empty view, route clicks to the single handler onViewClicked, which receives the tapped view.
 * Those nine views are also held here, so unbind can remove each listener after nulling the
 * activity's fields.
 */
package com.elrivel.netofthings.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.elrivel.netofthings.R;

public class MonitorActivity_ViewBinding implements Unbinder {
  private MonitorActivity target;

  /**
   * There is one holder per clickable view, nine in all. The listeners capture the activity, so
   * unbind uses these holders to detach them and let the activity be released.
   */
  private View backView;
  private View elvMsgView;
  private View repairsView;
  private View maintsView;
  private View faultRecordView;
  private View runParamsView;
  private View iotIbeView;
  private View monitorView;
  private View statueView;

  public MonitorActivity_ViewBinding(MonitorActivity target) {
    // Searches the window's decor view, so setContentView must have run already; otherwise each
    // required lookup fails with an exception.
    this(target, target.getWindow().getDecorView());
  }

  public MonitorActivity_ViewBinding(final MonitorActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is fetched untyped first, so the same reference can be cast into the
    // activity field and also kept in a holder here. findRequiredView throws if the id is absent.
    view = Utils.findRequiredView(source, R.id.tvBack, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tvBack, "field 'tvBack'", TextView.class);
    backView = view;
    // Listeners of this type share one gate, so a second tap on any bound view before the main
    // thread reopens it is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine views call onViewClicked with themselves as the argument. The handler must
        // branch on that view, for example on its id, since nothing else is passed.
        target.onViewClicked(p0);
      }
    });
    // The name label is bound without a listener, so taps on it trigger nothing from this binding.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_elv_msg, "field 'btnElvMsg' and method 'onViewClicked'");
    target.btnElvMsg = Utils.castView(view, R.id.btn_elv_msg, "field 'btnElvMsg'", TextView.class);
    elvMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_repairs, "field 'btnRepairs' and method 'onViewClicked'");
    target.btnRepairs = Utils.castView(view, R.id.btn_repairs, "field 'btnRepairs'", TextView.class);
    repairsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_maints, "field 'btnMaints' and method 'onViewClicked'");
    target.btnMaints = Utils.castView(view, R.id.btn_maints, "field 'btnMaints'", TextView.class);
    maintsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fault_record, "field 'btnFaultRecord' and method 'onViewClicked'");
    target.btnFaultRecord = Utils.castView(view, R.id.btn_fault_record, "field 'btnFaultRecord'", TextView.class);
    faultRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_run_params, "field 'btnRunParams' and method 'onViewClicked'");
    target.btnRunParams = Utils.castView(view, R.id.btn_run_params, "field 'btnRunParams'", TextView.class);
    runParamsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iot_ibe, "field 'iotIBE' and method 'onViewClicked'");
    target.iotIBE = Utils.castView(view, R.id.iot_ibe, "field 'iotIBE'", TextView.class);
    iotIbeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_monitor, "field 'tvMonitor' and method 'onViewClicked'");
    target.tvMonitor = Utils.castView(view, R.id.tv_monitor, "field 'tvMonitor'", TextView.class);
    monitorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The empty-state view is bound as a field only. Each lookup is independent, so the order
    // among them does not matter.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty, "field 'emptyView'", QMUIEmptyView.class);
    view = Utils.findRequiredView(source, R.id.io_statue, "field 'ioStatue' and method 'onViewClicked'");
    target.ioStatue = Utils.castView(view, R.id.io_statue, "field 'ioStatue'", TextView.class);
    statueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MonitorActivity target = this.target;
    // Makes unbind single-use: the first call nulls target, and any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvName = null;
    target.btnElvMsg = null;
    target.btnRepairs = null;
    target.btnMaints = null;
    target.btnFaultRecord = null;
    target.btnRunParams = null;
    target.iotIBE = null;
    target.tvMonitor = null;
    target.emptyView = null;
    target.ioStatue = null;

    // Listeners are removed after the activity's fields are nulled. This works because the holders
    // are this object's own fields and are not touched by the clearing above.
    backView.setOnClickListener(null);
    backView = null;
    elvMsgView.setOnClickListener(null);
    elvMsgView = null;
    repairsView.setOnClickListener(null);
    repairsView = null;
    maintsView.setOnClickListener(null);
    maintsView = null;
    faultRecordView.setOnClickListener(null);
    faultRecordView = null;
    runParamsView.setOnClickListener(null);
    runParamsView = null;
    iotIbeView.setOnClickListener(null);
    iotIbeView = null;
    monitorView.setOnClickListener(null);
    monitorView = null;
    statueView.setOnClickListener(null);
    statueView = null;
  }
}
