/*
 * Holds typed references to the header, title, content, result and commit views of the
 * activity_test_ai layout, plus a testAiViewModel variable, and offers inflate and bind entry
 * points for that layout. The overloads without a component use DataBindingUtil's default
 * component and end in ViewDataBinding.inflateInternal or bind with R.layout.activity_test_ai. The
 * concrete subclass fills the view fields and implements setTestAiViewModel.
 */
package com.valvono.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvono.ai.R;
import com.valvono.ai.activity.TestAiViewModel;

public abstract class ActivityTestAiBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the concrete setTestAiViewModel; getTestAiViewModel returns it unchanged, so it is
   * null before the first set.
   */
  @Bindable
  public TestAiViewModel mTestAiViewModel;

  public ActivityTestAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHead, TextView tvCommit, TextView tvContent, TextView tvResult,
      TextView tvTitle) {
    // _localFieldCount sizes the base class's set of observed fields; the concrete subclass passes
    // 2, one each for the result and content LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.clHead = clHead;
    this.tvCommit = tvCommit;
    this.tvContent = tvContent;
    this.tvResult = tvResult;
    this.tvTitle = tvTitle;
  }

  public abstract void setTestAiViewModel(@Nullable TestAiViewModel testAiViewModel);

  @Nullable
  public TestAiViewModel getTestAiViewModel() {
    return mTestAiViewModel;
  }

  @NonNull
  public static ActivityTestAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityTestAiBinding>inflateInternal(inflater, R.layout.activity_test_ai, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller adds the returned root view to a hierarchy.
    return ViewDataBinding.<ActivityTestAiBinding>inflateInternal(inflater, R.layout.activity_test_ai, null, false, component);
  }

  public static ActivityTestAiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestAiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_test_ai.
    return (ActivityTestAiBinding)bind(component, view, R.layout.activity_test_ai);
  }
}
