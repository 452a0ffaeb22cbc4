/*
 * A test screen that sends a prompt to XingHuoApiUtils and shows the reply. initView seeds the
 * view model's content with a default prompt, creates the helper with a listener that appends
 * reply text to tvResult, and starts a chat with the tvContent text on each tvCommit tap.
 * onDestroy calls unInitSDK on the helper.
 */
package com.valvono.ai.activity;

import android.view.View;

import androidx.annotation.NonNull;

import com.calsalix.basemvvm.base.MvvmActivity;
import com.valvono.ai.BR;
import com.valvono.ai.R;
import com.valvono.ai.databinding.ActivityTestAiBinding;
import com.valvono.ai.utils.XingHuoApiUtils;

public class TestAiActivity extends MvvmActivity<ActivityTestAiBinding, TestAiViewModel> {
  public XingHuoApiUtils xingHuoApiUtils;

  @Override
  public void initData() {

  }

  @Override
  public boolean enableToolbar() {
    return false;
  }

  @Override
  public void initView() {
    getViewModel().getContentData().setValue("我希望你能扮演小说家的角色。你需要创作出有创意、引人入胜的故事[正文]，让读者沉迷其中。你可以选择[科幻/奇幻]类型，但目标是写出一个拥有杰出情节、吸引人物和意外高潮的作品。这个故事是关于[仙侠,虐恋,张小凡]的，整体风格要求[浪漫主义]，全文不超过[500]字。");

    xingHuoApiUtils = new XingHuoApiUtils(TestAiActivity.this, new XingHuoApiUtils.OnResultListener() {
      @Override
      public void getResult(int resultMode, @NonNull String finishReason, @NonNull String content) {
        if (resultMode == 0) {
          // Reply text is appended only for result mode 0 and tvResult is never cleared, so a
          // second send continues after the first reply.
          mViewDataBinding.tvResult.append(content);
        }
      }
    });

    mViewDataBinding.tvCommit.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        xingHuoApiUtils.startChat(mViewDataBinding.tvContent.getText().toString());
      }


    });
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_test_ai;
  }

  @Override
  public int getBindingVariable() {
    return BR.testAiViewModel;
  }

  @NonNull
  @Override
  public TestAiViewModel getViewModel() {
    return provideViewModel(TestAiViewModel.class);
  }

  public void toend() {
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Uses the helper created in initView, so it relies on initView having run before the screen
    // is destroyed.
    xingHuoApiUtils.unInitSDK();
  }
}
