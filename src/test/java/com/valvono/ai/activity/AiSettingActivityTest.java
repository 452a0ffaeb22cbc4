package com.valvono.ai.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import com.valvono.ai.R;
import com.valvono.ai.bean.Message;
import com.valvono.ai.db.AiWriteDatabase;
import com.valvono.ai.db.MessageDao;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class AiSettingActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    /** Room refuses the main thread, which the test runs on. */
    private static <T> T io(Callable<T> query) throws Exception {
        FutureTask<T> task = new FutureTask<>(query);
        new Thread(task).start();
        return task.get();
    }

    @Test
    public void resettingChatRecordsEmptiesTheAssistantsMessages() throws Exception {
        MineTests.signInAsVisitor();
        MessageDao dao = AiWriteDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()).messageDao();
        io(() -> {
            dao.insertMessage(new Message(0, 0, "你好", 7, 1));
            return null;
        });

        AiSettingActivity activity = Robolectric.setupActivity(AiSettingActivity.class);
        activity.findViewById(R.id.ll_reset_record).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("AiSettingActivity");
        dialog.requireView().findViewById(R.id.tv_confirm).performClick();

        MineTests.until(() -> {
            try {
                return io(() -> dao.getMessageByRoleId(7)).isEmpty();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }
}
