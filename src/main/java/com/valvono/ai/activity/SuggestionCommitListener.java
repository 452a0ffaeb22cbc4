package com.valvono.ai.activity;

import com.valvono.ai.R;
import com.valvono.ai.net.interceptors.OnResponseListener;
import com.valvono.ai.utils.ToastUtil;

/**
 * Tells the server's answer: success thanks the user and closes the form; a failure says so and
 * lets the user submit again.
 */
public class SuggestionCommitListener implements OnResponseListener {
  public final SuggestionActivity activity;

  public SuggestionCommitListener(SuggestionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(String code, String message, String timestamp) {
    ToastUtil.showToast(activity, "提交失败，请检查网络后重试");
    activity.findViewById(R.id.tv_submit).setEnabled(true);
  }

  @Override
  public void onSuccess(Object data) {
    ToastUtil.showToast(activity, "提交成功！非常感谢您的意见反馈，我们会及时查阅改进！");
    activity.finish();
  }
}
