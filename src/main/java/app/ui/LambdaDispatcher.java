/*
 * Implements a two-argument Kotlin function whose body is chosen by a fixed kind, so one class can
 * serve as many different small callbacks. Each call casts both arguments to the types its kind
 * expects. A mismatch throws ClassCastException, and a null that gets unboxed throws
 * NullPointerException. Kinds 1 to 18 are composable bodies that take a Composer and its changed
 * flags, and each emits one Text or skips. The remaining kinds fold coroutine contexts, read a
 * list row's title, turn list or grid scroll positions into two-element lists, collect saved
 * values, or forward an index to an IndexHandler.
 */
package app.ui;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

// Runs one of several small lambda bodies, picked by kind.
public final class LambdaDispatcher implements Function2 {
    /**
     * Fixed when the instance is built and read on every invoke. Values 0 to 28 pick their own
     * case, and any other value, negative ones included, runs the default branch.
     */
    public final int kind;
    public LambdaDispatcher(int kind) { this.kind = kind; }
    @Override
    public final Object invoke(Object first, Object second) {
        // No case falls through, because each one ends in a return.
        switch (kind) {
            case 0: {
                String acc = (String) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                // Folds context elements into one comma-separated string. Starting from "" with
                // elements A and B, the first call gives "A" and the second gives "A, B", so the
                // text never starts with a separator.
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            }
            case 1: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // The first argument is false only when the low two bits of changed equal 2. With
                // changed = 2 it is false and changed & 1 is 0, so the composer may report that
                // nothing needs to run. With changed = 0 or 1 the body always runs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Search placeholders pass AppColors.textPrimary() where most labels pass 0L.
                    TextKt.Text("Search anime…", null, AppColors.textPrimary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    // On a skip, the composer has to move past this group's stored content, or
                    // later groups would not line up with the slots recorded in the previous
                    // composition.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextKt.Text("● Live TV", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextKt.Text("Football", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextKt.Text("Genres", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextKt.Text("Manga", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextKt.Text("Ballon d'Or", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The two font sizes are built as sp TextUnit values before the TextStyle is
                    // made. This is the only label here that styles its text through a TextStyle,
                    // not through the color and size arguments.
                    long smallSize = TextUnitKt.getSp(15);
                    long largeSize = TextUnitKt.getSp(22);
                    long color = AppColors.textPrimary();
                    TextKt.Text("Find your next favourite movie", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, new TextStyle(color, smallSize, null, 0L, 0, largeSize, 16646140), composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Unlike the other labels, this one passes both a fixed icon color and a 24 sp
                    // font size directly, so the flag constants differ from the plain labels.
                    TextKt.Text("⌕", null, AppColors.iconColor, TextUnitKt.getSp(24), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextKt.Text("Movies", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextKt.Text("Series", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextKt.Text("Anime", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextKt.Text("Search channels…", null, AppColors.textPrimary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextKt.Text("Search manga…", null, AppColors.textPrimary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextKt.Text("Subtitles", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextKt.Text("Playback speed", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextKt.Text("Allow Acme Player to install updates?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextKt.Text("Android needs your permission before Acme Player can open an update installer. You will still confirm the installation in Android.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextKt.Text("Search TV shows", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                // Adds the element to the context, keeping the interceptor outermost.
                CoroutineContext acc = (CoroutineContext) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                // Any element in the accumulated context with the same key is removed first, so
                // the new element replaces it instead of being added twice.
                CoroutineContext remaining = acc.minusKey(element.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                // If nothing else is left, the new element alone is the result and no combined
                // node is made.
                if (remaining == empty) {
                    return element;
                }
                ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                // An interceptor in the remaining context has to be moved so that it stays the
                // outermost node of the result.
                ContinuationInterceptor interceptor = (ContinuationInterceptor) remaining.get(interceptorKey);
                if (interceptor == null) {
                    return new CombinedContext(remaining, element);
                }
                // With the interceptor removed, the rest is rebuilt around it. For example, an
                // accumulation of Job and Interceptor plus a Name element gives rest = Job and the
                // result ((Job, Name), Interceptor).
                CoroutineContext rest = remaining.minusKey(interceptorKey);
                // When the interceptor was the only thing left, the new element sits inside it
                // directly.
                if (rest == empty) {
                    return new CombinedContext(element, interceptor);
                }
                return new CombinedContext(new CombinedContext(rest, element), interceptor);
            }
            case 20: {
                Boolean bool = (Boolean) first;
                // Unboxing throws NullPointerException when first is null. Otherwise the same
                // Boolean is returned unchanged.
                bool.booleanValue();
                return bool;
            }
            case 21: {
                // Cases 21 and 22 are identical. Each one adds the element to the context through
                // the context's own plus.
                return ((CoroutineContext) first).plus((CoroutineContext.Element) second);
            }
            case 22: {
                return ((CoroutineContext) first).plus((CoroutineContext.Element) second);
            }
            case 23: {
                ((Integer) first).intValue();
                // The index in first is unboxed but not used. The result depends only on the row,
                // so equal titles give equal results.
                HomeRow row = (HomeRow) second;
                return row.title;
            }
            case 24: {
                ((Integer) second).getClass();
                // Calling getClass on second throws NullPointerException when it is null.
                // Otherwise every index gets the same single-unit span.
                return new Span(1);
            }
            case 25: {
                Integer[] values = new Integer[2];
                ListScrollState listState = (ListScrollState) second;
                // The list state's current first visible index and its scroll offset are stored as
                // a two-element list, index first, then offset.
                values[0] = listState.scrollPosition.index.intValue();
                values[1] = listState.scrollPosition.offset.intValue();
                return CollectionsKt.listOf(values);
            }
            case 26: {
                Integer[] values = new Integer[2];
                GridScrollState gridState = (GridScrollState) second;
                // Same index-then-offset layout as the list case, read from the grid's scroll
                // position.
                values[0] = gridState.scrollPosition.index.intValue();
                values[1] = gridState.scrollPosition.offset.intValue();
                return CollectionsKt.listOf(values);
            }
            case 27: {
                SaveableHolder holder = (SaveableHolder) second;
                Map savedValues = holder.saveAll();
                // An empty map becomes null, so a holder with nothing saved produces no entry at
                // all instead of an empty map.
                return savedValues.isEmpty() ? null : savedValues;
            }
            case 28: {
                // Forwards the unboxed index to the handler and returns whatever onIndex returns.
                return ((IndexHandler) first).onIndex((Integer) second);
            }
            default: {
                // Reached for any kind not matched above. It forwards to onIndexSelected, so an
                // out-of-range kind still expects an IndexHandler and an Integer.
                return ((IndexHandler) first).onIndexSelected((Integer) second);
            }
        }
    }
}
