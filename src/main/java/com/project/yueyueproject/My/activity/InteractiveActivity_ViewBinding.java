/*
 * Connects an InteractiveActivity to its layout. The constructor finds the title text view and the
 * rl_back view under the given root, and sends taps on rl_back to target.onViewClicked. unbind
 * later drops those references, and it can run only once per binding.
 */
package com.project.yueyueproject.My.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.project.yueyueproject.R;

public class InteractiveActivity_ViewBinding implements Unbinder {
  private InteractiveActivity target;

  private View rlBackView;

  @UiThread
  public InteractiveActivity_ViewBinding(InteractiveActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InteractiveActivity_ViewBinding(final InteractiveActivity target, View source) {
    this.target = target;

    View view;
    // Throws with a message naming onViewClicked if rl_back is missing, so a layout without that
    // id fails at bind time.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTilte = Utils.findRequiredViewAsType(source, R.id.tv_tilte, "field 'tvTilte'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InteractiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a second unbind call fails at the check above.
    this.target = null;

    target.tvTilte = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
