/*
 * Tests of the Room DAOs on an in-memory AiWriteDatabase that is opened before and closed after
 * each test. One test checks that messages are read per role id in time order, and that the reset
 * call removes one role's chat while another's stays. The other checks that inserting the same
 * field's custom marks twice leaves one row with the newer list.
 */
package com.valvono.ai.db;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;

import com.valvono.ai.bean.CustomMarkBean;
import com.valvono.ai.bean.Message;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AiWriteDatabaseTest {
    private AiWriteDatabase db;

    @Before
    public void open() {
        // allowMainThreadQueries lets the DAO calls run directly on the test thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AiWriteDatabase.class)
                .allowMainThreadQueries().build();
    }

    @After
    public void close() {
        db.close();
    }

    /** A role's history is its own messages, oldest first; resetting keeps the user's roles' chats. */
    @Test
    public void historyIsPerRoleInTimeOrderAndResetKeepsCustomRoles() {
        MessageDao dao = db.messageDao();
        // Inserted out of time order, 200 before 100, so the query's ordering decides the result
        // rather than insert order.
        dao.insertMessage(new Message(0, 1, "answer", 3, 200));
        dao.insertMessage(new Message(0, 0, "question", 3, 100));
        dao.insertMessage(new Message(0, 0, "other role", 30, 150));

        List<Message> history = dao.getMessageByRoleId(3);
        assertEquals(2, history.size());
        assertEquals("question", history.get(0).getContent());
        assertEquals("answer", history.get(1).getContent());

        // With 22 passed, role 3's two messages are expected to go while role 30's one message
        // stays.
        dao.deleteChatAndAssistantOfMessage(22);
        assertEquals(0, dao.getMessageByRoleId(3).size());
        assertEquals(1, dao.getMessageByRoleId(30).size());
    }

    /** Saving a field's tags again replaces its one row, as the writing form's append relies on. */
    @Test
    public void customMarksOfAFieldStayOneRow() {
        CustomMarkDao dao = db.customMarkDao();
        dao.insert(new CustomMarkBean(5, "topic", "a"));
        // Same field id and name a second time: the query must return one row holding the newer
        // list.
        dao.insert(new CustomMarkBean(5, "topic", "a,b"));

        List<CustomMarkBean> marks = dao.query(5, "topic");
        assertEquals(1, marks.size());
        assertEquals("a,b", marks.get(0).markListString);
    }
}
