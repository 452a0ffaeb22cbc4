/*
 * Signs in as a visitor and puts one message into the message table under role id 7. It opens
 * settings, taps reset, and confirms in the dialog the screen shows. It then polls the table until
 * that role's messages are gone.
 */
package com.valvono.ai.activity;

import static com.valvono.ai.AppTesting.onThread;
import static com.valvono.ai.AppTesting.signInAsVisitor;
import static com.valvono.ai.AppTesting.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import com.valvono.ai.R;
import com.valvono.ai.bean.Message;
import com.valvono.ai.db.AiWriteDatabase;
import com.valvono.ai.db.MessageDao;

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

    @Test
    public void resettingChatRecordsEmptiesTheAssistantsMessages() throws Exception {
        signInAsVisitor();
        MessageDao dao = AiWriteDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()).messageDao();
        onThread(() -> {
            // The 7 here is the role id that the final query reads back; the insert runs through
            // onThread, and the null return satisfies its callable.
            dao.insertMessage(new Message(0, 0, "你好", 7, 1));
            return null;
        });

        AiSettingActivity activity = Robolectric.setupActivity(AiSettingActivity.class);
        activity.findViewById(R.id.ll_reset_record).performClick();
        // Idling lets the pending fragment transaction run, so the dialog can be found by the
        // screen's tag and has a view to click.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("AiSettingActivity");
        dialog.requireView().findViewById(R.id.tv_confirm).performClick();

        // The delete is not done when the click returns, so the role's messages are re-queried
        // inside waitFor until the list is empty.
        waitFor(() -> onThread(() -> dao.getMessageByRoleId(7)).isEmpty());
    }
}
