/*
 * Holds the icon and question text views of one chat-question list item and offers the ways to get
 * a binding for it. The inflate overloads without a component pass the default component to the
 * overloads that take one, and those inflate the layout through ViewDataBinding.inflateInternal.
 * bind does the same for a view that is already inflated. The subclass with the id mapping hands
 * the two views to the constructor.
 */
package com.valvono.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvono.ai.R;

/**
 * The views with ids of R.layout.listitem_fragment_ai_chat_question,
 * in the shape the data-binding compiler generates.
 */
public abstract class ListitemFragmentAiChatQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvQuestion;

  /**
   * _localFieldCount is the number of observed fields the binding watches; the subclass passes 0.
   */
  protected ListitemFragmentAiChatQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public static ListitemFragmentAiChatQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemFragmentAiChatQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemFragmentAiChatQuestionBinding>inflateInternal(inflater, R.layout.listitem_fragment_ai_chat_question, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemFragmentAiChatQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemFragmentAiChatQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root element's layout params from the
    // layout file are not applied.
    return ViewDataBinding.<ListitemFragmentAiChatQuestionBinding>inflateInternal(inflater, R.layout.listitem_fragment_ai_chat_question, null, false, component);
  }

  public static ListitemFragmentAiChatQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemFragmentAiChatQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout.
    return (ListitemFragmentAiChatQuestionBinding)bind(component, view, R.layout.listitem_fragment_ai_chat_question);
  }
}
