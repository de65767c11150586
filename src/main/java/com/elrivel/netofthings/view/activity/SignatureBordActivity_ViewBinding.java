/*
 * Binds SignatureBordActivity's views and click handlers from a view tree, and releases them
 * again. The one-argument constructor hands the activity's window decor view to the two-argument
 * one. That constructor looks up each required id, stores typed views in the activity's fields,
 * and keeps its own references to every clickable view so that unbind can detach their listeners.
 * Clicks pass through debouncing listeners to either onViewClicked or onScanBluetooth. unbind may
 * run once; a second call throws.
 */
package com.elrivel.netofthings.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elrivel.netofthings.R;

public class SignatureBordActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which marks the bindings as cleared.
   */
  private SignatureBordActivity target;

  /**
   * This and the following view fields are kept only so unbind can remove the click listeners it
   * set.
   */
  private View btnAuthorityView;

  private View btnUnBindView;

  private View btnSearchView;

  private View btnSnView;

  private View imgBackView;

  private View scanBluetoothView;

  private View deviceStatueView;

  public SignatureBordActivity_ViewBinding(SignatureBordActivity target) {
    // Searches from the decor view, so ids are found anywhere in the window's content.
    this(target, target.getWindow().getDecorView());
  }

  public SignatureBordActivity_ViewBinding(final SignatureBordActivity target, View source) {
    this.target = target;

    // Each findRequired call throws if the id is missing or has the wrong type. The quoted
    // description names the field or method in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatue = Utils.findRequiredViewAsType(source, R.id.tv_statue, "field 'tvStatue'", TextView.class);
    target.circleProgress = Utils.findRequiredViewAsType(source, R.id.cir_progress, "field 'circleProgress'", QMUIProgressBar.class);
    View view;
    // The view is both stored in a field and wired for clicks, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.btn_authority, "field 'tvAuthority' and method 'onViewClicked'");
    target.tvAuthority = Utils.castView(view, R.id.btn_authority, "field 'tvAuthority'", TextView.class);
    btnAuthorityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.unBind, "field 'tvUnBind' and method 'onViewClicked'");
    target.tvUnBind = Utils.castView(view, R.id.unBind, "field 'tvUnBind'", TextView.class);
    btnUnBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search view routes to onScanBluetooth rather than onViewClicked, passing the clicked
    // view along.
    view = Utils.findRequiredView(source, R.id.search, "field 'tvSearch' and method 'onScanBluetooth'");
    target.tvSearch = Utils.castView(view, R.id.search, "field 'tvSearch'", TextView.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScanBluetooth(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sn, "field 'snButton' and method 'onViewClicked'");
    target.snButton = Utils.castView(view, R.id.btn_sn, "field 'snButton'", QMUIRoundButton.class);
    btnSnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // img_back has no activity field and is bound only for clicks, which also go to
    // onScanBluetooth.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onScanBluetooth'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScanBluetooth(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_bluetooth, "method 'onScanBluetooth'");
    scanBluetoothView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScanBluetooth(p0);
      }
    });
    // device_statue has no field either; its clicks go to onViewClicked together with the
    // authority, unbind and serial-number buttons.
    view = Utils.findRequiredView(source, R.id.device_statue, "method 'onViewClicked'");
    deviceStatueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignatureBordActivity target = this.target;
    // Copying target to a local and nulling the field makes a second call fail here instead of
    // clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvStatue = null;
    target.circleProgress = null;
    target.tvAuthority = null;
    target.tvVersion = null;
    target.tvUnBind = null;
    target.tvSearch = null;
    target.snButton = null;

    // Removing each listener drops the anonymous listener's reference to the activity held by the
    // view.
    btnAuthorityView.setOnClickListener(null);
    btnAuthorityView = null;
    btnUnBindView.setOnClickListener(null);
    btnUnBindView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    btnSnView.setOnClickListener(null);
    btnSnView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    scanBluetoothView.setOnClickListener(null);
    scanBluetoothView = null;
    deviceStatueView.setOnClickListener(null);
    deviceStatueView = null;
  }
}
