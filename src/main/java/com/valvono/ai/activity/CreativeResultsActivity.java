/*
 * The history_id extra picks the mode. A non-negative id loads that record from AiWriteDatabase on
 * the single-thread executor and shows it. Otherwise the prompt goes through XingHuoApiUtils and
 * the reply is fed to CreativeResultAdapter, whose OnDisplayListener saves a finished result on
 * the same executor and reports the use.
 */
package com.valvono.ai.activity;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvono.ai.MyApplication;
import com.valvono.ai.R;
import com.valvono.ai.adapter.CreativeResultAdapter;
import com.valvono.ai.bean.CreativeHistoryBean;
import com.valvono.ai.bean.CreativeResultBean;
import com.valvono.ai.bean.TypeBean;
import com.valvono.ai.bean.UserInfo;
import com.valvono.ai.db.AiWriteDatabase;
import com.valvono.ai.net.ServerApi;
import com.valvono.ai.net.interceptors.OnResponseListener;
import com.valvono.ai.utils.DataUtils;
import com.valvono.ai.utils.XingHuoApiUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.ui.callbacks.CreativeHistorySaveRunnable;
import app.ui.callbacks.CreativeResultsBackListener;

/**
 * The answer to a writing type's prompt ("type_id", "prompt", "example_index"), typed out and
 * saved to the history when it is finished; or, with "history_id", an answer of the history.
 */
public class CreativeResultsActivity extends AppCompatActivity {
    /**
     * A single worker, so database reads and history saves run off the main thread in the order
     * they were submitted.
     */
    private final ExecutorService threadPool = Executors.newSingleThreadExecutor();
    public TypeBean type;
    public String prompt;
    public int exampleIndex;
    private CreativeResultAdapter adapter;
    private XingHuoApiUtils xingHuoApiUtils;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creative_results);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        // When type_id is missing, -1 is looked up; an unresolved type closes the screen with a
        // toast before any view is set up.
        type = DataUtils.getType(getIntent().getIntExtra("type_id", -1));
        if (type == null) {
            Toast.makeText(this, "加载错误", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        prompt = getIntent().getStringExtra("prompt");
        // Defaults to -1 when the extra is absent.
        exampleIndex = getIntent().getIntExtra("example_index", -1);

        findViewById(R.id.img_back).setOnClickListener(new CreativeResultsBackListener(this));
        ((TextView) findViewById(R.id.tv_title)).setText(type.name);
        RecyclerView rlResults = findViewById(R.id.rl_results);
        rlResults.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CreativeResultAdapter(this, type.name);
        rlResults.setAdapter(adapter);

        long historyId = getIntent().getLongExtra("history_id", -1);
        // E.g. history_id 12 shows record 12 and never starts a chat, while the default of -1 asks
        // for a new answer.
        if (historyId >= 0) {
            threadPool.execute(() -> {
                CreativeHistoryBean history = AiWriteDatabase.Companion.getDatabase(MyApplication.getmInstance())
                        .creativeHistoryDao().getById(historyId);
                // A missing record leaves the list empty, with no message to the user.
                if (history != null) {
                    // Hops back to the UI thread, because the adapter and RecyclerView may only be
                    // touched there.
                    runOnUiThread(() -> adapter.addHistory(history));
                }
            });
            // Returns before the chat helper is made, so xingHuoApiUtils stays null in this mode,
            // and onDestroy checks for that.
            return;
        }

        adapter.setOnDisplayListener(new CreativeResultAdapter.OnDisplayListener() {
            @Override
            public void onEnd(@Nullable CreativeResultBean creativeBean) {
                // Only a non-null result is saved and reported; a null end records nothing.
                if (creativeBean != null) {
                    threadPool.execute(new CreativeHistorySaveRunnable(CreativeResultsActivity.this, creativeBean));
                    reportCreation();
                }
            }

            @Override
            public void onPartEnd() {
                // Keeps the newest part in view, e.g. with 3 items it scrolls to position 2.
                rlResults.scrollToPosition(adapter.getItemCount() - 1);
            }
        });
        xingHuoApiUtils = new XingHuoApiUtils(this, (resultMode, finishReason, content) -> {
            // In mode 0, the content is passed to start and then end in one go; any other mode
            // goes to error.
            if (resultMode == 0) {
                adapter.start(content);
                adapter.end();
            } else {
                adapter.error();
            }
        });
        // prepare runs before startChat, ahead of any reply callback.
        adapter.prepare();
        xingHuoApiUtils.startChat(prompt);
    }

    /** A finished answer spends one free writing (type 1), as chat does; user info is reloaded. */
    private void reportCreation() {
        // Members return here at once, so only non-VIP answers are reported.
        if (MyApplication.getUserInfo().isVip()) {
            return;
        }
        // The user info reload waits until the report succeeds; a failure at either step is
        // ignored without a message.
        ServerApi.reportAiTypeForUser(1, new OnResponseListener() {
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the screen showed a history record or closed early on an unknown type.
        if (xingHuoApiUtils != null) {
            xingHuoApiUtils.unInitSDK();
        }
    }
}
