/*
 * Wires HomeFragment's reward-image click for ButterKnife. The constructor finds the required view
 * and sends its clicks through a DebouncingOnClickListener to target.clickView. unbind detaches
 * that listener and drops both references.
 */
package com.valvono.ai.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvono.ai.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View imgHundredRewardView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks img_hundredReward; the description string names the method in
    // that error.
    view = Utils.findRequiredView(source, R.id.img_hundredReward, "method 'clickView'");
    imgHundredRewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    imgHundredRewardView.setOnClickListener(null);
    imgHundredRewardView = null;
  }
}
