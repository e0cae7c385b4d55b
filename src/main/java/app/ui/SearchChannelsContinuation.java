/*
 * Continuation for LiveTvRepository.searchChannels. On resume it records the result, sets the sign
 * bit of resumeFlags, and calls searchChannels on its owner again with a null argument and itself.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchChannelsContinuation extends ContinuationImpl {
    public final LiveTvRepository owner;
    public Object result;
    public int resumeFlags;

    public SearchChannelsContinuation(LiveTvRepository repository, ContinuationImpl completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.searchChannels(null, this);
    }
}
