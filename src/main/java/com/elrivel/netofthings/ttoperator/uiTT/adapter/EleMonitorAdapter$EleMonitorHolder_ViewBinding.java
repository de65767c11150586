/*
 * Fetches the title and value TextViews of an EleMonitorAdapter row into the holder's fields, and
 * unbind sets them to null again. ButterKnife.bind in the holder's constructor reaches this class
 * by its generated name.
 */
package com.elrivel.netofthings.ttoperator.uiTT.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivel.netofthings.R;

public class EleMonitorAdapter$EleMonitorHolder_ViewBinding implements Unbinder {
  private EleMonitorAdapter.EleMonitorHolder target;

  @UiThread
  public EleMonitorAdapter$EleMonitorHolder_ViewBinding(EleMonitorAdapter.EleMonitorHolder target, View source) {
    this.target = target;

    // These lookups are required: a missing id or a view that is not a TextView throws, with the
    // quoted field name in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.value, "field 'tvValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EleMonitorAdapter.EleMonitorHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvValue = null;
  }
}
