/*
 * Hooks two click sources in a fragment layout up to the fragment's onViewClicked handler, on top
 * of the bindings the parent binder creates. The constructor lets the parent bind first, then
 * finds each view, stores it, and attaches a debouncing listener. unbind reverses this: it clears
 * its own state, then hands off to the parent.
 */
package com.elrivel.netofthings.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrivel.netofthings.R;

public class NomalUserFragment_ViewBinding extends CallFragment_ViewBinding {
  private NomalUserFragment target;

  /**
   * Neither click source has a field on the fragment, so these fields are the only references
   * unbind can use to detach the listeners.
   */
  private View view7f0802d4;

  private View view7f0802ad;

  public NomalUserFragment_ViewBinding(final NomalUserFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id. The string names the binding in that
    // error message.
    view = Utils.findRequiredView(source, R.id.img_reloc, "method 'onViewClicked'");
    view7f0802d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners pass the clicked view, so the argument is what tells the two sources
        // apart in the shared handler.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgScane, "method 'onViewClicked'");
    view7f0802ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else makes a second unbind throw above instead of calling
    // setOnClickListener on fields that are already null.
    this.target = null;

    view7f0802d4.setOnClickListener(null);
    view7f0802d4 = null;
    view7f0802ad.setOnClickListener(null);
    view7f0802ad = null;

    // The parent is released last, the reverse of the constructor, which bound the parent first.
    super.unbind();
  }
}
