/*
 * Shows one writing type's input form, built from the type id in the launching intent, and starts
 * creation from it. Clicking start validates the adapter's inputs, saves any custom entries to the
 * local database on a worker thread, and then sends a built prompt to the results screen. If the
 * user is out of free uses, it goes to the VIP screen instead, and without real-name verification
 * it goes to login. A ban countdown, an example panel that fades in and out, and a keyboard
 * listener that pads and scrolls the form all run alongside. Each resume refreshes the usage badge
 * and reloads saved custom marks into the adapter.
 */
package com.valvono.ai.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.valvono.ai.MyApplication;
import com.valvono.ai.R;
import com.valvono.ai.adapter.TypeDetailsAdapter;
import com.valvono.ai.bean.CustomMarkBean;
import com.valvono.ai.bean.TypeBean;
import com.valvono.ai.bean.UserInfo;
import com.valvono.ai.db.AiWriteDatabase;
import com.valvono.ai.db.CustomMarkDao;
import com.valvono.ai.dialog.AiHornNoticeDialog;
import com.valvono.ai.net.ServerApi;
import com.valvono.ai.net.interceptors.OnResponseListener;
import com.valvono.ai.utils.DataUtils;
import com.valvono.ai.utils.SharePreferenceUtils;
import com.valvono.ai.utils.ToastUtil;
import com.valvono.ai.vip.LoginActivity;
import com.valvono.ai.vip.VipLauncher;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TypeDetailsActivity extends AppCompatActivity {
    /**
     * Alias so lambdas and anonymous classes can pass the activity as a Context.
     */
    private final TypeDetailsActivity activity = this;
    /**
     * Runs the database reads and writes off the main thread.
     */
    private final ExecutorService threadPool = Executors.newCachedThreadPool();

    /**
     * Created on the first notice click and reused after that.
     */
    private AiHornNoticeDialog aiHornNoticeDialog = null;

    private TypeBean type = null;
    private TypeDetailsAdapter typeDetailsAdapter;
    private CountDownTimer countDownTimer = null;
    /**
     * True while the ban countdown runs; it keeps updateCount from overwriting the start button
     * text.
     */
    private boolean isBan = false;
    /**
     * Stops onResume from starting a second custom-mark query while one is still running. It is
     * cleared on the UI thread once the adapter has the results.
     */
    private boolean isQuerying = false;
    private TextView tvBanTime;
    private TextView tvCount;
    private View imgCount;
    private TextView tvStart;
    private View imgGoHistory;
    public NestedScrollView nsvScroll;
    /**
     * Spacer whose height is set to how far the keyboard covers the focused field, so the scroll
     * view has room to scroll it into view.
     */
    private View vFill;
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = null;
    private View clNotice;
    private View vShadow;
    private LinearLayout llExamples;
    private View llLastExample;
    private View imgExample;
    private View imgBack;
    /**
     * Goes from 0 to 1; the value drives the example views' alpha and visibility. start shows the
     * panel and reverse hides it.
     */
    private final ValueAnimator fadeAnimator = ValueAnimator.ofFloat(0, 1);
    /**
     * Screen bounds of the example panel, measured once when it is first fully shown.
     * dispatchTouchEvent hides the panel on any touch outside it.
     */
    private final Rect exampleArea;

    {
        fadeAnimator.setDuration(300);
        exampleArea = new Rect();
    }

    private void hideExample() {
        // Animates from the current value back to 0; the update listener sets the views GONE at 0.
        fadeAnimator.reverse();
    }

    /**
     * Only acts when the stored ban end time is in the future. It then disables start and ticks
     * once a second until the ban ends.
     */
    private void initBanTimeTip() {
        UserInfo userInfo = MyApplication.getUserInfo();
        Long banTimeDate = userInfo.getBanTime();
        long currentTimestamp = System.currentTimeMillis();
        if (banTimeDate != null && banTimeDate > currentTimestamp) {
            isBan = true;
            tvStart.setEnabled(false);
            tvStart.setText("您还处于禁言中～");
            // A ban ending 3,725,000 ms from now starts a timer of that length.
            long banTime = banTimeDate - currentTimestamp;
            countDownTimer = new CountDownTimer(banTime, 1000) {
                private final int oneSecond = 1000;
                private final int oneMinute = oneSecond * 60;
                private final int oneHour = oneMinute * 60;

                @Override
                public void onTick(long millisUntilFinished) {
                    // Splits the remaining time with division and remainder. For 3,725,000 ms that
                    // gives 1 hour with 125,000 left, then 2 minutes with 5,000 left, then 5
                    // seconds, shown as 01:02:05.
                    long hour = millisUntilFinished / oneHour;
                    millisUntilFinished %= oneHour;
                    long minute = millisUntilFinished / oneMinute;
                    millisUntilFinished %= oneMinute;
                    long second = millisUntilFinished / oneSecond;
                    Log.v("mTAG", "禁言倒计时: " + hour + ":" + minute + ":" + second);
                    // Ticks can still be delivered while the activity is being torn down, so views
                    // are only updated while it is alive.
                    if (!activity.isDestroyed()) {
                        tvBanTime.setText(String.format(Locale.getDefault(),
                                "解除禁言倒计时：\n%02d:%02d:%02d", hour, minute, second));
                    }
                }

                @Override
                public void onFinish() {
                    // Must be cleared before updateCount, which returns early while isBan is set;
                    // the button text would otherwise stay on the ban message.
                    isBan = false;
                    tvStart.setEnabled(true);
                    updateCount();
                }
            };
            countDownTimer.start();
        }
    }

    /**
     * Uses views found by initView, so it must run after it.
     */
    private void initListener() {
        imgBack.setOnClickListener(v -> finish());

        imgGoHistory.setOnClickListener(v -> startActivity(new Intent(activity, CreativeHistoryActivity.class)));
        clNotice.setOnClickListener(v -> {
            if (aiHornNoticeDialog == null) {
                aiHornNoticeDialog = new AiHornNoticeDialog();
                aiHornNoticeDialog.setCancelable(false);
            }
            aiHornNoticeDialog.show(getSupportFragmentManager(), "TypeDetailsActivity");
        });

        tvStart.setOnClickListener(view -> {
            // A null errMessage means every input passed validation; otherwise the message is
            // shown instead of starting.
            TypeDetailsAdapter.AttrMapResult attrMapResult = typeDetailsAdapter.getAttrMap();
            String errMessage = attrMapResult.errMessage;
            if (errMessage == null) {
                // Stays -1 when no example matches, and is sent as example_index either way.
                int index = -1;
                for (int i = 0; i < type.examples.length; i++) {
                    TypeBean.Example example = type.examples[i];
                    // An example matches only when the input stored under each attribute title
                    // equals the example's value at the same position. A missing input counts as a
                    // mismatch; values past the attributes are ignored, as fillExample ignores them.
                    if (example.values.length < type.attrs.length) {
                        continue;
                    }

                    boolean isEqual = true;
                    for (int j = 0; j < type.attrs.length; j++) {
                        String value = attrMapResult.attrMap.get(type.attrs[j].title);
                        if (value == null || !value.equals(example.values[j])) {
                            isEqual = false;
                            break;
                        }
                    }
                    if (isEqual) {
                        index = i;
                        break;
                    }
                }

                // Built before the gating below so it is ready for both the log and the intent.
                String prompt = type.getPrompt(attrMapResult.attrMap);
                Map<String, String> customMap = attrMapResult.customMap;
                // Custom entries are merged per key with the first stored mark list. For example,
                // a stored "a,b" plus a new "c" is written as "a,b,c". A key with no stored row is
                // written as the new content alone.
                if (!customMap.isEmpty()) {
                    threadPool.execute(() -> {
                        CustomMarkDao customMarkDao = AiWriteDatabase.Companion
                                .getDatabase(MyApplication.getmInstance())
                                .customMarkDao();
                        for (String key : customMap.keySet()) {
                            String content = customMap.get(key);
                            if (content == null) {
                                continue;
                            }
                            List<CustomMarkBean> beans = customMarkDao.query(type.id, key);
                            if (!beans.isEmpty()) {
                                content = beans.get(0).markListString + "," + content;
                            }
                            customMarkDao.insert(new CustomMarkBean(type.id, key, content));
                        }
                    });
                }
                // Checked in order. A non-VIP user with zero creations goes to the VIP screen only
                // when the config value is 0. Next, a user without real-name verification goes to
                // login. Only a user past both checks reaches the results screen.
                if (!MyApplication.getUserInfo().isVip() && MyApplication.getUserInfo().getAiCreationCount() == 0 &&
                        SharePreferenceUtils.getSystemConfigInfo(this).getValue() == 0) {
                    VipLauncher vipLauncher = new VipLauncher(this);
                    vipLauncher.launcherVip(null, null, null, null);
                } else if (!MyApplication.getUserInfo().hasRealName()) {
                    ToastUtil.showToast(activity, "您还未进行实名认证");
                    startActivity(new Intent(activity, LoginActivity.class));
                } else {
                    Log.v("TAG", type.categoryName + "-" + type.name + ": " + prompt);
                    // Inputs are cleared before leaving, so the form is empty when the user comes
                    // back.
                    typeDetailsAdapter.clearInputContent();
                    Intent creativeResultsIntent = new Intent(activity, CreativeResultsActivity.class);
                    creativeResultsIntent.putExtra("type_id", type.id);
                    creativeResultsIntent.putExtra("prompt", prompt);
                    creativeResultsIntent.putExtra("example_index", index);
                    startActivity(creativeResultsIntent);
                }
            } else {
                Toast.makeText(activity, errMessage, Toast.LENGTH_SHORT).show();
                // Inputs with sensitive words are also reported to the server, besides the toast.
                if (attrMapResult.existsSensitiveWords) {
                    reportViolation();
                }
            }
        });

        fadeAnimator.addUpdateListener(animation -> {
            float value = ((float) animation.getAnimatedValue());
            llExamples.setAlpha(value);
            llLastExample.setAlpha(value);
            vShadow.setAlpha(value);
            // Views are GONE only at exactly 0, so they stay visible for the whole fade.
            int visibility = value <= 0 ? View.GONE : View.VISIBLE;
            llExamples.setVisibility(visibility);
            llLastExample.setVisibility(visibility);
            // Measured only at full opacity and only once, when the views are laid out and
            // visible. With more than one example, the area is the union of the list and the last
            // item. For instance, a list spanning 500–780 and a last item spanning 800–900 give
            // 500–900.
            if (value >= 1 && exampleArea.isEmpty()) {
                llLastExample.getGlobalVisibleRect(exampleArea);
                if (type.examples.length > 1) {
                    Rect rectItem = new Rect();
                    llExamples.getGlobalVisibleRect(rectItem);
                    exampleArea.left = Math.min(exampleArea.left, rectItem.left);
                    exampleArea.right = Math.max(exampleArea.right, rectItem.right);
                    exampleArea.top = Math.min(exampleArea.top, rectItem.top);
                    exampleArea.bottom = Math.max(exampleArea.bottom, rectItem.bottom);
                }
            }
        });
        imgExample.setOnClickListener(view -> {
            // The icon only opens the panel. It is closed by touching outside it, pressing back,
            // or picking an example.
            if (!isShow()) {
                showExample();
            }
        });

        Window window = getWindow();//获取当前窗体
        if (window != null) {
            View rootView = window.getDecorView();
            // Kept in a field so onDestroy can remove it from the observer.
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener =
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        // Keeps the previous frame between calls, so each layout pass can compare
                        // heights.
                        private final Rect visibleRect = new Rect();
                        private final Rect editRect = new Rect();

                        private void setFillHeight(int diff) {
                            ViewGroup.LayoutParams layoutParams = vFill.getLayoutParams();
                            layoutParams.height = diff;
                            vFill.setLayoutParams(layoutParams);
                        }

                        @Override
                        public void onGlobalLayout() {
                            Window window = getWindow();
                            if (window == null) {
                                return;
                            }
                            int lastHeight = visibleRect.height();
                            View rootView = window.getDecorView();
                            rootView.getWindowVisibleDisplayFrame(visibleRect);
                            // The first call only records the frame, since there is no earlier
                            // height to compare.
                            if (lastHeight <= 0) {
                                return;
                            }
                            int realHeight = visibleRect.height();
                            // A shrinking visible height is treated as the keyboard opening, and a
                            // growing one as it closing.
                            if (lastHeight > realHeight) {
                                View view = getCurrentFocus();
                                Log.v("mTAG", "Focus: " + (view == null ? null : view.getClass().getSimpleName()));
                                if (view instanceof EditText) {
                                    view.getGlobalVisibleRect(editRect);
                                    // The distance the field's bottom sits below the visible area.
                                    // An edit bottom of 1600 with a visible bottom of 1400 gives
                                    // 200 px of padding and a 200 px scroll.
                                    int diff = editRect.bottom - visibleRect.bottom;
                                    Log.v("mTAG", "diff: " + diff);
                                    if (diff > 0) {
                                        // Only positive when the keyboard actually covers the
                                        // field; the scroll is posted so it runs after the new
                                        // padding is laid out.
                                        setFillHeight(diff);
                                        // scroll the focused input above the keyboard
                                        vFill.post(() -> nsvScroll.smoothScrollBy(0, diff));
                                    }
                                }
                            } else if (lastHeight < realHeight) {
                                // The padding is removed once the keyboard closes.
                                setFillHeight(0);
                            }
                        }
                    });
        }
    }

    /**
     * Needs type to be set already, since it builds the adapter and labels from it. initBanTimeTip
     * is called after tvStart and tvBanTime are found.
     */
    private void initView() {
        imgBack = findViewById(R.id.img_back);
        TextView tvTypeTitle = findViewById(R.id.tv_typeTitle);
        imgGoHistory = findViewById(R.id.img_goHistory);
        clNotice = findViewById(R.id.cl_notice);
        TextView tvNotice = findViewById(R.id.tv_notice);
        nsvScroll = findViewById(R.id.nsv_scroll);
        RecyclerView rlTypeDetails = findViewById(R.id.rl_typeDetails);
        tvBanTime = findViewById(R.id.tv_banTime);
        tvCount = findViewById(R.id.tv_count);
        imgCount = findViewById(R.id.img_count);
        tvStart = findViewById(R.id.tv_start);
        vFill = findViewById(R.id.v_fill);

        tvTypeTitle.setText(type.name);
        rlTypeDetails.setAdapter(typeDetailsAdapter = new TypeDetailsAdapter(activity, type));

        tvNotice.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        tvNotice.setSelected(true);

        initBanTimeTip();

        vShadow = findViewById(R.id.v_shadow);
        llExamples = findViewById(R.id.ll_examples);
        llLastExample = findViewById(R.id.ll_lastExample);
        TextView tvLastExampleTitle = llLastExample.findViewById(R.id.tv_lastExampleTitle);
        imgExample = findViewById(R.id.img_example);

        // With no examples the icon is hidden, and dispatchTouchEvent skips its outside-touch
        // check.
        if (type.examples.length == 0) {
            imgExample.setVisibility(View.GONE);
        } else {
            // 8dp converted to pixels for the gap between example rows.
            int spaceHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
            for (int i = 0; i < type.examples.length; i++) {
                TypeBean.Example example = type.examples[i];
                View item;
                // Every example but the last is inflated into llExamples, and the last one uses
                // the fixed llLastExample view. With three examples, 0 and 1 go into the list and
                // 2 fills the last view.
                if (i < type.examples.length - 1) {
                    item = View.inflate(activity, R.layout.linearitem_ai_write_example, null);
                    ((TextView) item.findViewById(R.id.tv_title)).setText(example.title);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.bottomMargin = spaceHeight;
                    llExamples.addView(item, layoutParams);
                } else {
                    item = llLastExample;
                    tvLastExampleTitle.setText(example.title);
                }
                // Copied into a final local so each click listener keeps its own index.
                int index = i;
                item.setOnClickListener(v -> {
                    typeDetailsAdapter.fillExample(index);
                    if (isShow()) {
                        hideExample();
                    }
                });
            }
            // The panel starts hidden, and isShow reads this same visibility.
            llExamples.setVisibility(View.GONE);
            llLastExample.setVisibility(View.GONE);
        }
    }

    /**
     * The last-example view serves as the flag because any non-empty example list fills it, and it
     * is shown and hidden together with the list.
     */
    private boolean isShow() {
        return llLastExample.getVisibility() == View.VISIBLE;
    }

    /**
     * After a successful report, the user info is fetched again and stored globally; errors from
     * both calls are dropped.
     */
    private void reportViolation() {
        ServerApi.reportViolation(new OnResponseListener() {
            @Override
            public void onSuccess(Object data) {
                ServerApi.getUserInfo(MyApplication.getCurrentUserId(), new OnResponseListener() {
                    @Override
                    public void onSuccess(Object data) {
                        MyApplication.setUserInfo((UserInfo) data);
                    }

                    @Override
                    public void onError(String code, String message, String extra) {
                    }
                });
            }

            @Override
            public void onError(String code, String message, String extra) {
            }
        });
    }

    private void showExample() {
        fadeAnimator.start();
    }

    private void updateCount() {
        // During a ban the button keeps its countdown text, and onFinish calls this again.
        if (isBan) {
            return;
        }
        UserInfo userInfo = MyApplication.getUserInfo();
        int count = userInfo.getAiCreationCount();
        tvStart.setText("立即创作");
        Log.d("lzyz", "updateCount: " + SharePreferenceUtils.getSystemConfigInfo(this).getValue());
        // The badge shows for non-VIP users with no creations left, including negative counts. A
        // config value of 1 hides it.
        imgCount.setVisibility(count <= 0 && !MyApplication.getUserInfo().isVip() ? View.VISIBLE : View.INVISIBLE);
        if (SharePreferenceUtils.getSystemConfigInfo(this).getValue() == 1) {
            imgCount.setVisibility(View.INVISIBLE);
        }
        // The shake runs only under the same condition that sends start to the VIP screen.
        if (count <= 0 && !MyApplication.getUserInfo().isVip() &&
                SharePreferenceUtils.getSystemConfigInfo(this).getValue() == 0) {
            Animation shakeAnimation = AnimationUtils.loadAnimation(activity, R.anim.set_shake_btn);
            imgCount.startAnimation(shakeAnimation);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // While the panel shows, an ACTION_DOWN outside exampleArea hides it and is consumed, so
        // views underneath do not get it. Before the area is measured it is empty, so any touch
        // during the fade-in hides the panel.
        if (type.examples.length > 0 && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (isShow() && !exampleArea.contains((int) event.getX(), (int) event.getY())) {
                hideExample();
                return true;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onBackPressed() {
        // Back closes the example panel first and leaves the activity only when it is hidden.
        if (isShow()) {
            hideExample();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_type_details);
        // Lets content draw behind the transparent status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }

        // A missing extra becomes -1. A null type or one with no attributes closes the screen, and
        // the return keeps initView from running with it.
        type = DataUtils.getType(getIntent().getIntExtra("type_id", -1));
        if (type == null || type.attrs.length == 0) {
            Toast.makeText(activity, "加载错误", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // Keeps the keyboard closed when the form first opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        initView();
        initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Window window = getWindow();
        // Both the listener and the timer may be null here, for example when onCreate finished
        // early or no ban was active.
        if (window != null && onGlobalLayoutListener != null) {
            View rootView = window.getDecorView();
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on each return, so the badge reflects changes made in the VIP or login screens.
        updateCount();

        if (!isQuerying) {
            isQuerying = true;
            threadPool.execute(() -> {
                List<CustomMarkBean> list = AiWriteDatabase.Companion
                        .getDatabase(MyApplication.getmInstance())
                        .customMarkDao()
                        .query(type.id);
                // The adapter is only updated on the UI thread, and isQuerying is reset there so
                // the next resume can query again.
                runOnUiThread(() -> {
                    typeDetailsAdapter.setCustomMark(list);
                    isQuerying = false;
                });
            });
        }
    }
}
