/*
 * Continuation for StreamClient.fetchRaw. On resume it stores the result, sets the sign bit of
 * resumeFlags, then calls fetchRaw again with a null argument and itself as the continuation.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchRawContinuation extends ContinuationImpl {
    public final StreamClient owner;
    public Object result;
    public int resumeFlags;

    public FetchRawContinuation(StreamClient streamClient, ContinuationImpl completion) {
        super(completion);
        this.owner = streamClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return StreamClient.fetchRaw(this.owner, null, this);
    }
}
