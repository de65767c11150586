/*
 * Connects PostToServerActivity to its layout. Six views are looked up by id and written into the
 * activity's fields. Two clickable views, select_Ele and btn_post, both forward to the same
 * onViewClicked(View) method, passing the view that was tapped. Those two views are also kept in
 * fields so unbind can detach their listeners. unbind runs once, nulling the six fields and both
 * listeners, and throws IllegalStateException if repeated.
 */
package com.elrivel.netofthings.vibrator.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrivel.netofthings.R;

public class PostToServerActivity_ViewBinding implements Unbinder {
  private PostToServerActivity target;

  private View viewSelectEle;

  private View viewBtnPost;

  public PostToServerActivity_ViewBinding(PostToServerActivity target) {
    // Searches the activity window's decor view for every id.
    this(target, target.getWindow().getDecorView());
  }

  public PostToServerActivity_ViewBinding(final PostToServerActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails on a missing view or a mismatched type instead of leaving the
    // field null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
    target.tvMemo = Utils.findRequiredViewAsType(source, R.id.tvMemo, "field 'tvMemo'", TextView.class);
    target.editMemo = Utils.findRequiredViewAsType(source, R.id.edit_memo, "field 'editMemo'", EditText.class);
    target.switchCompat = Utils.findRequiredViewAsType(source, R.id.switchCom, "field 'switchCompat'", SwitchCompat.class);
    // The lookup description names the method rather than a field, because this view is only wired
    // for clicks.
    view = Utils.findRequiredView(source, R.id.select_Ele, "method 'onViewClicked'");
    viewSelectEle = view;
    // The debouncing listener swallows rapid repeat taps. The tapped view p0 is passed on, so
    // onViewClicked receives which of the two views was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The local variable is reused for the second view; viewBtnPost keeps its own reference for
    // unbind.
    view = Utils.findRequiredView(source, R.id.btn_post, "method 'onViewClicked'");
    viewBtnPost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PostToServerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a second unbind call throws.
    this.target = null;

    target.toolbar = null;
    target.tvName = null;
    target.tvCode = null;
    target.tvMemo = null;
    target.editMemo = null;
    target.switchCompat = null;

    viewSelectEle.setOnClickListener(null);
    viewSelectEle = null;
    viewBtnPost.setOnClickListener(null);
    viewBtnPost = null;
  }
}
