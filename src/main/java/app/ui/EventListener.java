/*
 * Declares a single callback that receives each ListenerEvent passed to it.
 */
package app.ui;

public interface EventListener {
          void onEvent(ListenerEvent event);
}
