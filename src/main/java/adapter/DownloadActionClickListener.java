/*
 * Turns a tap on a download row into an Aria download command chosen by the entity's state and
 * task type. For the states in the first case group it either creates a task, when the entity has
 * no id yet, or resumes the existing one. State 4 stops the task, and state 1 only logs. Task type
 * picks the Aria loader: load for 1 and 7, loadGroup for 2, loadFtp for 3 and loadFtpDir for 4.
 * The context is the adapter's context2 field, so the adapter must not be null.
 */
package adapter;

import app.XorStringDecoder;

import util.AppLogger;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadGroupEntity;
import com.arialyy.aria.core.download.DownloadReceiver;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadActionClickListener implements View.OnClickListener {
    /**
     * Read at click time, so the action follows the entity's state at the moment of the tap rather
     * than at bind time.
     */
    public final AbsEntity entity;
    public final DownloadAdapter2 adapter;

    public DownloadActionClickListener(DownloadAdapter2 downloadAdapter2, AbsEntity absEntity) {
        Intrinsics.checkNotNullParameter(absEntity, XorStringDecoder.decode("", ""));
        this.adapter = downloadAdapter2;
        this.entity = absEntity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, XorStringDecoder.decode("", ""));
        AbsEntity absEntity = this.entity;
        int state = absEntity.getState();
        DownloadAdapter2 downloadAdapter2 = this.adapter;
        switch (state) {
            case -1:
            case 0:
            case 2:
            case 3:
            case 5:
            case 6:
                // a negative id means the task was never created
                if (absEntity.getId() < 0) {
                    downloadAdapter2.getClass();
                    int taskType = absEntity.getTaskType();
                    Context context = downloadAdapter2.context2;
                    if (taskType == 1 || taskType == 7) {
                        // Types 1 and 7 are created from the entity key. This create branch has no
                        // case for type 4, so such an entity gets no call here.
                        Aria.download(context).load(absEntity.getKey()).ignoreCheckPermissions().create();
                    } else if (taskType == 2) {
                        DownloadReceiver downloadReceiver = Aria.download(context);
                        XorStringDecoder.decode("", "");
                        // A group task is rebuilt from its URL list. The entity must be a
                        // DownloadGroupEntity, or the cast throws ClassCastException.
                        downloadReceiver.loadGroup(((DownloadGroupEntity) absEntity).getUrls()).ignoreCheckPermissions().create();
                    } else if (taskType == 3) {
                        Aria.download(context).loadFtp(absEntity.getKey()).ignoreCheckPermissions().create();
                    }
                } else {
                    downloadAdapter2.getClass();
                    int taskType2 = absEntity.getTaskType();
                    Context context2 = downloadAdapter2.context2;
                    if (taskType2 == 1 || taskType2 == 7) {
                        // Existing tasks are addressed by id and resumed. A task type other than
                        // 1, 2, 3, 4 or 7 falls through with no call.
                        Aria.download(context2).load(absEntity.getId()).ignoreCheckPermissions().resume(true);
                    } else if (taskType2 == 2) {
                        Aria.download(context2).loadGroup(absEntity.getId()).ignoreCheckPermissions().resume(true);
                    } else if (taskType2 == 3) {
                        Aria.download(context2).loadFtp(absEntity.getId()).ignoreCheckPermissions().resume(true);
                    } else if (taskType2 == 4) {
                        Aria.download(context2).loadFtpDir(absEntity.getId()).ignoreCheckPermissions().resume(true);
                    }
                }
                return;
            case 1:
                // State 1 issues no Aria command; the tap only writes a debug log line.
                Log.d(XorStringDecoder.decode("", ""), XorStringDecoder.decode("", ""));
                return;
            case 4:
                downloadAdapter2.getClass();
                int taskType3 = absEntity.getTaskType();
                Context context3 = downloadAdapter2.context2;
                // Only types 1, 2, 3 and 7 get a stop call; a type 4 entity in this state gets
                // none.
                if (taskType3 == 1 || taskType3 == 7) {
                    Aria.download(context3).load(absEntity.getId()).ignoreCheckPermissions().stop();
                    // Only the type 1 and 7 path logs the stopped entity.
                    AppLogger.log("stop entity = " + absEntity);
                } else if (taskType3 == 2) {
                    Aria.download(context3).loadGroup(absEntity.getId()).ignoreCheckPermissions().stop();
                } else if (taskType3 == 3) {
                    Aria.download(context3).loadFtp(absEntity.getId()).ignoreCheckPermissions().stop();
                }
                return;
            // Any state not listed above ignores the tap.
            default:
                return;
        }
    }
}
