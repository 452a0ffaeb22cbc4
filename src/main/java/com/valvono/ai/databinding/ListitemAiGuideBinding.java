/*
 * Holds typed references to the eighteen views of the listitem_ai_guide layout (three
 * ConstraintLayouts, six ImageViews and nine TextViews) and offers static factories that return a
 * binding for it. The inflate overloads that omit a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those overloads call
 * ViewDataBinding.inflateInternal with R.layout.listitem_ai_guide. bind works on a view that is
 * already inflated and goes through ViewDataBinding.bind with the same layout id.
 * ListitemAiGuideBindingImpl fills the final fields once in the constructor.
 */
package com.valvono.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvono.ai.R;

@SuppressWarnings("unchecked")
public abstract  class ListitemAiGuideBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGuideOne;

  @NonNull
  public final ConstraintLayout clGuideThree;

  @NonNull
  public final ConstraintLayout clGuideTwo;

  @NonNull
  public final ImageView imgRobot;

  @NonNull
  public final ImageView imgRobotThree;

  @NonNull
  public final ImageView imgRobotTwo;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final ImageView imgTitleThree;

  @NonNull
  public final ImageView imgTitleTwo;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvChatTwo;

  @NonNull
  public final TextView tvContentThree;

  @NonNull
  public final TextView tvGuideOne;

  @NonNull
  public final TextView tvGuideThree;

  @NonNull
  public final TextView tvGuideTwo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleThree;

  @NonNull
  public final TextView tvTitleTwo;

  /**
   * The eighteen views arrive sorted alphabetically by field name, so the caller has to match this
   * exact order; swapping two views of the same type would still compile but bind the wrong view.
   */
  public ListitemAiGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGuideOne, ConstraintLayout clGuideThree, ConstraintLayout clGuideTwo,
      ImageView imgRobot, ImageView imgRobotThree, ImageView imgRobotTwo, ImageView imgTitle,
      ImageView imgTitleThree, ImageView imgTitleTwo, TextView tvChat, TextView tvChatTwo,
      TextView tvContentThree, TextView tvGuideOne, TextView tvGuideThree, TextView tvGuideTwo,
      TextView tvTitle, TextView tvTitleThree, TextView tvTitleTwo) {
    // Registers the root and component with the base class before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clGuideOne = clGuideOne;
    this.clGuideThree = clGuideThree;
    this.clGuideTwo = clGuideTwo;
    this.imgRobot = imgRobot;
    this.imgRobotThree = imgRobotThree;
    this.imgRobotTwo = imgRobotTwo;
    this.imgTitle = imgTitle;
    this.imgTitleThree = imgTitleThree;
    this.imgTitleTwo = imgTitleTwo;
    this.tvChat = tvChat;
    this.tvChatTwo = tvChatTwo;
    this.tvContentThree = tvContentThree;
    this.tvGuideOne = tvGuideOne;
    this.tvGuideThree = tvGuideThree;
    this.tvGuideTwo = tvGuideTwo;
    this.tvTitle = tvTitle;
    this.tvTitleThree = tvTitleThree;
    this.tvTitleTwo = tvTitleTwo;
  }

  @NonNull
  public static ListitemAiGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemAiGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates listitem_ai_guide; when attachToRoot is true the result is added to root, otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<ListitemAiGuideBinding>inflateInternal(inflater, R.layout.listitem_ai_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemAiGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemAiGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so attachToRoot is false and the root view has no parent until the
    // caller adds it.
    return ViewDataBinding.<ListitemAiGuideBinding>inflateInternal(inflater, R.layout.listitem_ai_guide, null, false, component);
  }

  public static ListitemAiGuideBinding bind(@NonNull View view) {
    // Goes through the component-taking bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemAiGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from listitem_ai_guide; the cast relies on the layout id to pick
    // this binding class.
    return (ListitemAiGuideBinding)bind(component, view, R.layout.listitem_ai_guide);
  }
}
