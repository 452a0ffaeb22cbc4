package app.ui.callbacks;

import com.valvono.ai.MyApplication;
import com.valvono.ai.activity.CreativeResultsActivity;
import com.valvono.ai.bean.CreativeHistoryBean;
import com.valvono.ai.bean.CreativeResultBean;
import com.valvono.ai.db.AiWriteDatabase;

import java.util.Objects;

// Stores a finished creative result in the history table
public final class CreativeHistorySaveRunnable implements Runnable {

    public final CreativeResultsActivity listener;
    public final CreativeResultBean result;

    public CreativeHistorySaveRunnable(CreativeResultsActivity listener, CreativeResultBean result) {
        this.listener = listener;
        this.result = result;
    }

    @Override
    public final void run() {
        final CreativeResultsActivity callback = listener;
        final CreativeResultBean result = this.result;
        // Throws before any insert if no callback was supplied.
        Objects.requireNonNull(callback);
        // Type id, prompt and example index are read from the activity when this runs, not when it
        // was built. A null result or null content throws before a row is written.
        AiWriteDatabase.Companion
                .getDatabase(MyApplication.getmInstance())
                .creativeHistoryDao()
                .insert(
                        new CreativeHistoryBean(
                                callback.type.id,
                                result.getTime(),
                                result.getContent().toString(),
                                callback.prompt,
                                callback.exampleIndex
                        )
                );
    }
}
