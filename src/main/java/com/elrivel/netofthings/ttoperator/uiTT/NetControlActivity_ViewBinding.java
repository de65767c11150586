/*
 * Connects NetControlActivity to its layout. It finds the recycler view and the status text view
 * by id under a root view and stores them in the activity's fields. Clicks on the status view go
 * through a debouncing listener to onViewClick. unbind clears the fields and the listener.
 */
package com.elrivel.netofthings.ttoperator.uiTT;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrivel.netofthings.R;

public class NetControlActivity_ViewBinding extends UITTBaseActivity_ViewBinding {
  private NetControlActivity target;

  private View statueView;

  public NetControlActivity_ViewBinding(NetControlActivity target) {
    // Uses the activity window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public NetControlActivity_ViewBinding(final NetControlActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_statue, "field 'vtStatue' and method 'onViewClick'");
    target.vtStatue = Utils.castView(view, R.id.tv_statue, "field 'vtStatue'", TextView.class);
    statueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NetControlActivity target = this.target;
    // The target is set to null on the first unbind, so a second call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.vtStatue = null;

    statueView.setOnClickListener(null);
    statueView = null;

    super.unbind();
  }
}
