/*
 * Runnable that builds one CreativeHistoryBean and hands it to the creative-history DAO of the
 * database obtained from the application instance. The bean mixes the activity's type id, prompt
 * and example index with the result's time and content. The activity fields are read when run
 * executes, not when the runnable is built, so their values at that moment are what get saved.
 */
package app.ui.callbacks;

import com.valvono.ai.MyApplication;
import com.valvono.ai.activity.CreativeResultsActivity;
import com.valvono.ai.bean.CreativeHistoryBean;
import com.valvono.ai.bean.CreativeResultBean;
import com.valvono.ai.db.AiWriteDatabase;

// Stores a finished creative result in the history table
public final class CreativeHistorySaveRunnable implements Runnable {

    public final CreativeResultsActivity activity;
    public final CreativeResultBean result;

    public CreativeHistorySaveRunnable(CreativeResultsActivity activity, CreativeResultBean result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public final void run() {
        // The content is stored through toString(), so whatever type getContent returns is saved
        // as plain text.
        AiWriteDatabase.Companion
                .getDatabase(MyApplication.getmInstance())
                .creativeHistoryDao()
                .insert(
                        new CreativeHistoryBean(
                                activity.type.id,
                                result.getTime(),
                                result.getContent().toString(),
                                activity.prompt,
                                activity.exampleIndex
                        )
                );
    }
}
