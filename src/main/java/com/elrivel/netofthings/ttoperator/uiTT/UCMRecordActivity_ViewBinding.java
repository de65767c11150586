/*
 * Binds UCMRecordActivity's record list and loading view on top of the base top bar, and clears
 * them again in unbind before the base unbind runs.
 */
package com.elrivel.netofthings.ttoperator.uiTT;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.elrivel.netofthings.R;

public class UCMRecordActivity_ViewBinding extends UITTBaseActivity_ViewBinding {
  private UCMRecordActivity target;

  @UiThread
  public UCMRecordActivity_ViewBinding(UCMRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UCMRecordActivity_ViewBinding(UCMRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    // The record list is looked up under the layout id used by contentView. Both lookups fail at
    // bind time if the view is absent.
    target.recordList = Utils.findRequiredViewAsType(source, R.id.micro_floor_list, "field 'recordList'", RecyclerView.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'loadView'", QMUILoadingView.class);
  }

  @Override
  public void unbind() {
    UCMRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recordList = null;
    target.loadView = null;

    super.unbind();
  }
}
