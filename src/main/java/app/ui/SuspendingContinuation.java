package app.ui;

import java.util.Iterator;
import java.util.LinkedHashSet;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Carries the state of StreamClient.resolveStreamUrls between suspensions.
 */
public final class SuspendingContinuation extends ContinuationImpl {

   public Object result;
   public String stateKey;
   public String stateValue;
   public int index;
   public int resultState;
   public LinkedHashSet seen;
   public Exception error;
   public Iterator iterator;
   public final StreamClient owner;

   public SuspendingContinuation(StreamClient streamClient, ContinuationImpl completion) {
      super(completion);
      this.owner = streamClient;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of resultState and leaves the lower bits, then re-enters resolveStreamUrls
      // with this object.
      this.resultState |= Integer.MIN_VALUE;
      return this.owner.resolveStreamUrls(null, null, 0, this);
   }
}
