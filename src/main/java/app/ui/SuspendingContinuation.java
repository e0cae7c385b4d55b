package app.ui;

import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * Carries the state of StreamClient.getStreamUrls between suspensions.
 */
public final class SuspendingContinuation extends w30 {

   public Object result;
   public String stateKey;
   public String stateValue;
   public int index;
   public int resultState;
   public LinkedHashSet seen;
   public Exception error;
   public Iterator iterator;
   public final StreamClient owner;

   public SuspendingContinuation(StreamClient streamClient, w30 completion) {
      this.owner = streamClient;
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // Sets the sign bit of resultState and leaves the lower bits, then re-enters getStreamUrls
      // with this object.
      this.resultState |= Integer.MIN_VALUE;
      return this.owner.getStreamUrls(null, null, 0, this);
   }
}
