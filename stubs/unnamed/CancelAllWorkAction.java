package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.PreferenceUtils;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Stand-in for WorkManager's cancel-all operation body (CancelWorkRunnable.forAll), under the name the copied code uses. */
public final class CancelAllWorkAction implements Function0<Unit> {
    public final WorkManagerImpl manager;
    public final int kind;

    public CancelAllWorkAction(WorkManagerImpl manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        WorkDatabase database = manager.getWorkDatabase();
        // Unlike forAll, no transaction wraps this, and each cancel runs as its own queued
        // operation.
        for (String id : database.workSpecDao().getAllUnfinishedWork()) manager.cancelWorkById(UUID.fromString(id));
        new PreferenceUtils(database).setLastCancelAllTimeMillis(manager.getConfiguration().getClock().currentTimeMillis());
        return Unit.INSTANCE;
    }
}
