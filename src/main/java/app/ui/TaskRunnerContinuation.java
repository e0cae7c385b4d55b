/*
 * Continuation for TaskRunner.continueWith. On resume it records the result, sets the sign bit of
 * resumeFlags and re-enters continueWith with a null argument and itself; holder is never assigned
 * here.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TaskRunnerContinuation extends ContinuationImpl {
    public TaskState holder;
    public final TaskRunner owner;
    public Object result;
    public int resumeFlags;

    public TaskRunnerContinuation(TaskRunner taskRunner, ContinuationImpl completion) {
        super(completion);
        this.owner = taskRunner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return TaskRunner.continueWith(this.owner, null, this);
    }
}
