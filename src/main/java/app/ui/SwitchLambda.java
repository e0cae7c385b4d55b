/*
 * Runs one of many one-argument callback bodies, chosen by a fixed integer, so that one Function1
 * class serves as a drawing modifier, focus listener, lazy list or grid builder, cancellation
 * cleanup, disposable-effect setup, layout placement step, snapshot observer and a full
 * splash-screen canvas animation. Each instance captures two values, receiver and state. Their
 * real types depend on caseId, and each body casts them at its start, while the invoke argument
 * carries the per-call input. Cases 0 to 28 each return from inside the switch, and any other
 * caseId falls through to a scrollbar drawing setup placed after it. Every throwable raised by a
 * body leaves through rethrow unchanged.
 */
package app.ui;

import androidx.collection.MutableScatterMap;
import androidx.collection.MutableScatterSet;
import androidx.compose.animation.core.Easing;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.LinearGradient;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.RadialGradient;
import androidx.compose.ui.graphics.SweepGradient;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.lifecycle.viewmodel.CreationExtras;

import android.graphics.Path;

import androidx.media3.exoplayer.ExoPlayer;

import com.galterel.tv.ZukoApplication;
import com.galterel.tv.data.MovieDetails;
import com.galterel.tv.data.MovieSummary;

import kotlin.ExceptionsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

// Several small lambda bodies share this class; caseId picks the body to run.
public final class SwitchLambda implements Function1 {
	/**
	 * Selects the body to run. It is set once in a constructor, so an instance always runs the
	 * same branch; values outside 0 to 28 select the code after the switch.
	 */
	public final int caseId;
	/**
	 * First captured value, typed by whatever the chosen case casts it to. Pairing the wrong type
	 * with a caseId fails with ClassCastException on the first invoke, not at construction.
	 */
	public final Object receiver;
	/**
	 * Second captured value, cast per case like receiver. Case 24 accepts null here, and case 25
	 * treats null as having no shutdown cause.
	 */
	public final Object state;

	/**
	 * The caller must pair caseId with a receiver and state of the types that case casts to.
	 */
	public SwitchLambda(final Object receiver, final int caseId, final Object state) {
		this.caseId = caseId;
		this.receiver = receiver;
		this.state = state;
	}

	/**
	 * Always fixes caseId at 28, the body that scales an incoming size by the value in receiver
	 * and stores the result in state.
	 */
	public SwitchLambda(final CallerContext context, final ValueSource receiver, final MutableState state) {
		this.caseId = 28;
		this.receiver = receiver;
		this.state = state;
	}

	/**
	 * The whole switch sits inside one try, so any exception, checked or not, leaves through
	 * rethrow with its original type.
	 */
	@Override
	public final Object invoke(Object object) {
		try {
			switch (caseId) {
				case 0:
					final ListenerList listeners = (ListenerList) this.receiver;
					final PendingReceiver pendingReceiver = (PendingReceiver) this.state;
					final Throwable cause = (Throwable) object;
					// Whatever the cause, including null, the pending receiver is taken out of the
					// listener list when this completion callback fires.
					listeners.remove(pendingReceiver);
					return Unit.INSTANCE;
				case 1:
					final SessionHolder session = (SessionHolder) this.receiver;
					final CallbackHolder callbackHolder = (CallbackHolder) this.state;
					final ReleaseSignal signal = (ReleaseSignal) object;
					final Unit unit = Unit.INSTANCE;
					// The running job, if any, is cancelled and the field cleared, so a second
					// invocation finds null and does nothing. The waiting continuation is then
					// completed with Unit once and cleared the same way.
					final CancelHandle job = session.job;
					if (job != null) {
						job.cancel();
					}
					session.job = null;
					final Completable continuation = callbackHolder.continuation;
					if (continuation != null) {
						continuation.complete(unit);
					}
					callbackHolder.continuation = null;
					return unit;
				case 2:
					final AndroidPath pathHolder = (AndroidPath) this.receiver;
					final Brush brush = (Brush) this.state;
					final ContentDrawScope drawer = (ContentDrawScope) object;
					// Content is drawn first so the path filled with the brush lands on top;
					// swapping the two calls would hide the path under the content.
					drawer.drawContent();
					DrawScope.drawPath$default(drawer, pathHolder, brush, 0.0f, null, 60);
					return Unit.INSTANCE;
				case 3:
					final Outline.Generic outlineShape = (Outline.Generic) this.receiver;
					final Brush outlineBrush = (Brush) this.state;
					final ContentDrawScope outlineDrawer = (ContentDrawScope) object;
					outlineDrawer.drawContent();
					// Same as case 2, but the path comes from the generic outline, so the overlay
					// follows that shape.
					DrawScope.drawPath$default(outlineDrawer, outlineShape.getPath(), outlineBrush, 0.0f, null, 60);
					return Unit.INSTANCE;
				case 4:
					final CallbackOwner owner = (CallbackOwner) this.receiver;
					final PendingCall pendingCall = (PendingCall) this.state;
					final Throwable callCause = (Throwable) object;
					// Unregisters the pending call from the owner's registry whenever this
					// completion callback runs, regardless of the cause.
					owner.registry.unregister(pendingCall);
					return Unit.INSTANCE;
				case 5:
					final KeyTarget keyTarget = (KeyTarget) this.receiver;
					final BooleanRef handled = (BooleanRef) this.state;
					// Accumulates into a flag shared across many nodes: once any node reports the
					// key handled, the flag stays true. The return is true only while no node so
					// far has handled it, so results false, false, true give returns true, true,
					// false.
					final boolean keyHandled = ((TreeNode) object).dispatchKey(keyTarget);
					final boolean wasHandled = handled.element;
					final boolean nowHandled = (wasHandled || keyHandled);
					handled.element = nowHandled;
					return !nowHandled;
				case 6:
					final MatchItem matchItem = (MatchItem) this.receiver;
					final BooleanRef matched = (BooleanRef) this.state;
					// Same accumulation as case 5, applied to matching: the shared flag turns true
					// on the first match and stays true, and the result is its negation.
					final boolean itemMatched = ((TreeNode) object).dispatchMatch(matchItem);
					final boolean wasMatched = matched.element;
					final boolean nowMatched = (wasMatched || itemMatched);
					matched.element = nowMatched;
					return !nowMatched;
				case 7:
					final Function0 onFocused = (Function0) this.receiver;
					final MutableState focusedState = (MutableState) this.state;
					final FocusState focusState = (FocusState) object;
					// The focus flag is written on every change, gaining and losing alike, but
					// onFocused is called only when the new state is focused.
					Intrinsics.checkNotNull(focusState, "it");
					focusedState.setValue(focusState.isFocused());
					if (focusState.isFocused()) {
						onFocused.invoke();
					}
					return Unit.INSTANCE;
				case 8:
					final ItemState itemState = (ItemState) this.receiver;
					final Brush highlightBrush = (Brush) this.state;
					final ContentDrawScope highlightDrawer = (ContentDrawScope) object;
					highlightDrawer.drawContent();
					// The brush rectangle covering the whole draw area goes on top of the content
					// only when the item is highlighted or selected, and is skipped when both
					// flags are false.
					if (!(Boolean) itemState.highlighted.getValue() && !(Boolean) itemState.selected.getValue()) {
						return Unit.INSTANCE;
					}
					DrawScope.drawRect$default(highlightDrawer, highlightBrush, 0L, 0L, 0.0f, null, 126);
					return Unit.INSTANCE;
				case 9:
					final MovieDetails movieDetails = (MovieDetails) this.receiver;
					final Function1 onItemClick = (Function1) this.state;
					final LazyListScope rowBuilder = (LazyListScope) object;
					Intrinsics.checkNotNull(rowBuilder, "$this$LazyRow");
					// Keeps only the first result for each id, in the original order, so ids 5, 7,
					// 5, 9 give 5, 7, 9. The item count and the key, content-type and item-content
					// lambdas all read this deduplicated list, so they agree with one another.
					final Iterable<MovieSummary> results = movieDetails.getSimilar().getResults();
					final ArrayList uniqueResults = new ArrayList();
					final HashSet seenIds = new HashSet<>();
					for (final Object result : results) {
						if (seenIds.add(((MovieSummary) result).getId())) {
							uniqueResults.add(result);
						}
					}
					final SelectorLambda selector = new SelectorLambda(16);
					final int size = uniqueResults.size();
					final KeyLambda keyLambda = new KeyLambda(selector, 2, uniqueResults);
					final ContentTypeLambda contentTypeLambda = new ContentTypeLambda(uniqueResults, 0);
					final ItemContentLambda itemContent = new ItemContentLambda(uniqueResults, onItemClick, 0);
					final Function4 composable = new ComposableLambdaImpl(802480018, true, itemContent);
					// Indices handed to the lambdas refer to positions in uniqueResults, not in
					// the raw results.
					rowBuilder.items(size, keyLambda, contentTypeLambda, composable);
					return Unit.INSTANCE;
				case 10:
					final ListenerList senderListeners = (ListenerList) this.receiver;
					final PendingSender pendingSender = (PendingSender) this.state;
					final Throwable senderCause = (Throwable) object;
					// Same cleanup as case 0, for a pending sender.
					senderListeners.remove(pendingSender);
					return Unit.INSTANCE;
				case 11:
					final State itemsState = (State) this.receiver;
					final Function1 onGridItemClick = (Function1) this.state;
					final LazyGridScope gridBuilder = (LazyGridScope) object;
					Intrinsics.checkNotNull(gridBuilder, "$this$LazyVerticalGrid");
					// The list is read once here, and the count and the item content use this same
					// instance, so they agree even if the state later holds another list.
					final List gridItems = (List) itemsState.getValue();
					final int gridSize = gridItems.size();
					final GridContentTypeLambda gridKeyLambda = new GridContentTypeLambda(3, gridItems);
					final ItemContentLambda gridItemContent = new ItemContentLambda(gridItems, onGridItemClick, 1);
					final Function4 gridComposable = new ComposableLambdaImpl(-1117249557, true, gridItemContent);
					gridBuilder.items(gridSize, null, gridKeyLambda, gridComposable);
					return Unit.INSTANCE;
				case 12:
					final HandlerOwner handlerOwner = (HandlerOwner) this.receiver;
					final Runnable postedRunnable = (Runnable) this.state;
					final Throwable removeCause = (Throwable) object;
					// Removes the posted runnable from the handler whenever this completion
					// callback runs.
					handlerOwner.handler.removeCallbacks(postedRunnable);
					return Unit.INSTANCE;
				case 13:
					final InteractionTracker tracker = (InteractionTracker) this.receiver;
					final InteractionEvent interaction = (InteractionEvent) this.state;
					final DisposableEffectScope effectScope = (DisposableEffectScope) object;
					// When the effect enters, the interaction is emitted and the tracker is marked
					// active. The returned DisposeLambda, built with the same tracker and
					// interaction, is the effect's dispose result.
					tracker.source.emit(interaction);
					tracker.active.setValue(Boolean.TRUE);
					return new DisposeLambda(tracker, 1, interaction);
				case 14:
					final SpanLayout spanLayout = (SpanLayout) this.receiver;
					final GridMeasurer measurer = (GridMeasurer) this.state;
					// Turns one line of the span layout into (item index, constraints) pairs.
					// Indices count up from the line's first index, while the slot offset grows by
					// each span. A line starting at index 4 with spans 2 and 1 gives (4,
					// constraints at offset 0, span 2) and (5, at offset 2, span 1).
					final LineInfo line = spanLayout.lineAt((int) object);
					int itemIndex = line.firstIndex;
					final List<Span> spans = line.spans;
					final Iterable<Span> iterable = spans;
					// Presized to the span count, since each span adds exactly one pair.
					final Collection<Pair> destination = new ArrayList<>(spans.size());
					int offset = 0;
					final Iterator<Span> iterator = iterable.iterator();
					while (iterator.hasNext()) {
						final int span = (int) iterator.next().size;
						final Integer index = itemIndex;
						final long constraints = measurer.childConstraints(offset, span);
						final ConstraintsBox box = new ConstraintsBox(constraints);
						destination.add(new Pair(index, box));
						++itemIndex;
						offset += span;
					}
					return destination;
				case 15:
					final GridMeasurer gridMeasurer = (GridMeasurer) this.receiver;
					final LineProvider lineProvider = (LineProvider) this.state;
					final int lineIndex = (int) object;
					final SpanLayout layout = gridMeasurer.layout;
					final int slotCount = layout.slotCount;
					// The line is created starting at slot 0 and covering the span reported for
					// that line index, with child constraints measured for that same range.
					final int lineSpan = layout.spanOf(lineIndex);
					final int startSlot = 0;
					final long childConstraints = gridMeasurer.childConstraints(startSlot, lineSpan);
					return lineProvider.createLine(lineIndex, startSlot, lineSpan, childConstraints, lineProvider.lineContext);
				case 16:
					final SaveableHolder saveableHolder = (SaveableHolder) this.receiver;
					final Object key = this.state;
					final DisposableEffectScope keyEffectScope = (DisposableEffectScope) object;
					// Registers the key as active when the effect enters; the returned
					// DisposeLambda, holding the same holder and key, is the effect's dispose
					// result.
					saveableHolder.activeKeys.register(key);
					return new DisposeLambda(saveableHolder, 2, key);
				case 17:
					final SaveableRegistry registry = (SaveableRegistry) this.receiver;
					final SaveableEntry entry = (SaveableEntry) this.state;
					final Map simpleBindings = (Map) object;
					// Builds a holder from the registry, the map passed in and the captured entry.
					return new SaveableHolder(registry, simpleBindings, entry);
				case 18:
					final MovieRepository movieRepository = (MovieRepository) this.receiver;
					final ZukoApplication zukoApplication = (ZukoApplication) this.state;
					final CreationExtras extras = (CreationExtras) object;
					Intrinsics.checkNotNull(extras, "$this$initializer");
					// The repository comes from receiver, and the watch-list store is read from
					// the application object each time the initializer runs.
					return new CatalogViewModel(movieRepository, (WatchListStore) zukoApplication.watchListStore.getValue());
				case 19:
					final ObservationScope observationScope = (ObservationScope) this.receiver;
					final ScopeTarget target = (ScopeTarget) this.state;
					// Records each observed value with the captured target by adding a new entry
					// to the scope's pending collection.
					observationScope.pending.add(new ObservedEntry(object, target));
					return Unit.INSTANCE;
				case 20:
					final Set set = (Set) this.receiver;
					final ObservationScope scope = (ObservationScope) this.state;
					// Only values in the changed set matter. For such a value, its observer entry
					// is removed and every target it held is added to the invalidated set. An
					// entry is either a single target or a MutableScatterSet of targets.
					if (set.contains(object)) {
						final MutableScatterMap observers = scope.observers;
						final MutableScatterSet invalidated = scope.invalidated;
						final Object removed = observers.remove(object);
						if (removed != null) {
							if (removed instanceof MutableScatterSet) {
								final MutableScatterSet removedSet = (MutableScatterSet) removed;
								final Object[] elements = removedSet.elements;
								final long[] metadata = removedSet.metadata;
								// The metadata is walked one group of eight slots at a time. A
								// negative lastGroup means there is nothing to scan.
								final int lastGroup = metadata.length - 2;
								if (lastGroup >= 0) {
									int group = 0;
									while (true) {
										long slots = metadata[group];
										// each group packs eight one-byte slots; a slot below 128 holds an element
										if ((((slots ^ 0xFFFFFFFFFFFFFFFFL) << 7 & slots) & 0x8080808080808080L) != 0x8080808080808080L) {
											// Every group but the last is scanned in full, and the
											// last for seven slots. With lastGroup 1, group 0
											// gives ~(-1) >>> 31 = 0, so 8 slots; group 1 gives ~0
											// >>> 31 = 1, so 7 slots.
											final int groupSize = 8 - (~(group - lastGroup) >>> 31);
											for (int slot = 0; slot < groupSize; ++slot) {
												if ((slots & 0xFFL) < 128L) {
													final ScopeTarget slotTarget = (ScopeTarget) elements[(group << 3) + slot];
													invalidated.add(slotTarget);
												}
												slots >>= 8;
											}
											// A short count means the last group has just been
											// scanned, so the walk ends here.
											if (groupSize != 8) {
												return Unit.INSTANCE;
											}
										}
										if (group == lastGroup) {
											break;
										}
										++group;
									}
								}
							}
							else {
								// A single stored target is added directly.
								final ScopeTarget singleTarget = (ScopeTarget) removed;
								invalidated.add(singleTarget);
							}
						}
					}
					return Unit.INSTANCE;
				case 21:
					final OffsetNode offsetNode = (OffsetNode) this.receiver;
					final PlacedItem placeable = (PlacedItem) this.state;
					final PlacementRunner placement = (PlacementRunner) object;
					// rtlAware selects the relative placement helper; otherwise place is called
					// with the offsets as given. Both offsets are rounded to whole pixels first,
					// and the z-index passed is 0.
					if (offsetNode.rtlAware) {
						PlacementRunner.placeRelativeDefault(placement, placeable, placement.roundToPx(offsetNode.x), placement.roundToPx(offsetNode.y));
					}
					else {
						placement.place(placeable, placement.roundToPx(offsetNode.x), placement.roundToPx(offsetNode.y), 0.0f);
					}
					return Unit.INSTANCE;
				case 22:
					final PxOffsetNode pxOffsetNode = (PxOffsetNode) this.receiver;
					final PlacedItem pxPlaceable = (PlacedItem) this.state;
					final PlacementRunner pxPlacement = (PlacementRunner) object;
					// Same choice as case 21, for the pixel-offset node.
					if (pxOffsetNode.rtlAware) {
						PlacementRunner.placeRelativeDefault(pxPlacement, pxPlaceable, pxPlacement.roundToPx(pxOffsetNode.x), pxPlacement.roundToPx(pxOffsetNode.y));
					}
					else {
						pxPlacement.place(pxPlaceable, pxPlacement.roundToPx(pxOffsetNode.x), pxPlacement.roundToPx(pxOffsetNode.y), 0.0f);
					}
					return Unit.INSTANCE;
				case 23:
					final ExoPlayer exoPlayer = (ExoPlayer) this.receiver;
					final PlaybackViewModel playbackViewModel = (PlaybackViewModel) this.state;
					final DisposableEffectScope playerEffectScope = (DisposableEffectScope) object;
					Intrinsics.checkNotNull(playerEffectScope, "$this$DisposableEffect");
					// The listener is added when the effect enters. The returned disposer gets the
					// same player and listener instance, so that exact instance can be detached on
					// dispose.
					final PlayerEventListener listener = new PlayerEventListener(playbackViewModel, exoPlayer);
					exoPlayer.addListener(listener);
					return new ListenerDisposer(playbackViewModel, exoPlayer, listener, 2);
				case 24:
					final ChangeRecorder recorder = (ChangeRecorder) this.receiver;
					final MutableScatterSet readSet = (MutableScatterSet) this.state;
					// Every read is reported to the recorder, and it is also collected in readSet
					// only when one was supplied, since state may be null here.
					recorder.recordRead(object);
					if (readSet != null) {
						readSet.add(object);
					}
					return Unit.INSTANCE;
				case 25:
					final ShutdownController controller = (ShutdownController) this.receiver;
					Throwable shutdownCause = (Throwable) this.state;
					Throwable completionCause = (Throwable) object;
					// Updates happen under the controller's lock. A null shutdown cause leaves
					// closeCause null. Otherwise a completion cause that is a
					// CancellationException is dropped, and any other is attached to the shutdown
					// cause as suppressed, so an IOException completion ends up in
					// shutdownCause.getSuppressed().
					synchronized (controller.lock) {
						if (shutdownCause != null) {
							if (completionCause != null) {
								if (completionCause instanceof CancellationException) {
									completionCause = null;
								}
								if (completionCause != null) {
									ExceptionsKt.addSuppressed(shutdownCause, completionCause);
								}
							}
						}
						else {
							shutdownCause = null;
						}
						controller.closeCause = shutdownCause;
						final MutableStateFlow stateFlow = controller.stateFlow;
						final Recomposer.State shutDown = Recomposer.State.ShutDown;
						stateFlow.getClass();
						stateFlow.compareAndSet(null, shutDown);
					}
					return Unit.INSTANCE;
				case 26:
					final ScrollDispatcher dispatcher = (ScrollDispatcher) this.receiver;
					final ScrollConfig scrollConfig = (ScrollConfig) this.state;
					final WheelEvent wheelEvent = (WheelEvent) object;
					// reverse flips the sign: the delta for the chosen axis is multiplied by -1
					// before dispatch, and otherwise by 1.
					final float direction = wheelEvent.reverse ? -1.0f : 1.0f;
					final long delta = wheelEvent.delta;
					final long axisDelta;
					// The configured orientation picks which OffsetMath.copy variant builds the
					// delta that is dispatched.
					if (scrollConfig.orientation == ScrollAxis.Horizontal) {
						axisDelta = OffsetMath.copy(delta, 0.0f, 1);
					}
					else {
						axisDelta = OffsetMath.copy(delta, 0.0f, 2);
					}
					dispatcher.dispatchScroll(1, OffsetMath.times(direction, axisDelta));
					return Unit.INSTANCE;
				case 27: {
					// offsets and sizes are two floats packed into a long: x in the high bits, y in the low bits
					final Color[] glowColors = new Color[3];
					// Draws one frame of the splash animation from the current progress, layer by
					// layer: background glow, drifting particles, horizontal beam, rotating rings,
					// logo glow, logo path with a sheen, and underline. Each later layer paints
					// over the earlier ones.
					final SplashState animationHolder = (SplashState) this.receiver;
					final List<Particle> particles = (List<Particle>) this.state;
					final DrawScope canvas = (DrawScope) object;
					final long primary = OverscrollConstants.gradientStartColor;
					final long secondary = OverscrollConstants.gradientEndColor;
					Intrinsics.checkNotNull(canvas, "$this$Canvas");
					// time drives every fade and motion below. Each layer's timing is set by the
					// thresholds it passes to easedFraction and fractionBetween.
					final float time = animationHolder.progress.getFloatValue();
					// Width and height are unpacked from the canvas size in the packed layout
					// described above.
					final float width = Float.intBitsToFloat((int) (canvas.getSize() >> 32));
					final float height = Float.intBitsToFloat((int) (canvas.getSize() & 0xFFFFFFFFL));
					final float centerX = width / 2.0f;
					final float logoSizeDp = 150;
					final float logoSize = canvas.toPx(logoSizeDp);
					// The animation centre sits 34 dp above the vertical middle of the canvas.
					final float centerY = height / 2.0f - canvas.toPx(34);
					// Point coordinates are scaled by the logo size over 116. With 150 dp at
					// density 2, logoSize is 300 px and logoScale is about 2.59.
					final float logoScale = logoSize / 116.0f;
					final long center = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xFFFFFFFFL;
					final Easing easing = OverscrollConstants.emphasizedCurve;
					final float glowIn = OverscrollConstants.easedFraction(easing, time, 0.0f, 0.35f);
					// The glow pulses with sin(14 t): the factor ranges from 0.7 to 1.0 and is
					// multiplied by glowIn, giving 0.85 times glowIn at t = 0.
					final float glowAlpha = ((float) Math.sin(time * 14.0f) * 0.15f + 0.85f) * glowIn;
					glowColors[0] = Color.box(ColorKt.copy(primary, 0.34f * glowAlpha));
					glowColors[1] = Color.box(ColorKt.copy(secondary, glowAlpha * 0.16f));
					glowColors[2] = Color.box(Color.Companion.getTransparent());
					final List glowList = CollectionsKt.listOf(glowColors);
					// The radial glow reaches 0.62 of the larger canvas side and fades from
					// primary through secondary to transparent. It is painted over the whole
					// canvas.
					final float glowRadius = Math.max(width, height) * 0.62f;
					final RadialGradient glow = new RadialGradient(glowList, center, glowRadius);
					DrawScope.drawRect$default(canvas, glow, 0L, 0L, 0.0f, null, 126);
					final float fadeIn = OverscrollConstants.fractionBetween(time, 0.02f, 0.3f);
					for (final Particle particle : particles) {
						// Twinkle maps the sine into 0 to 1, and each particle's phase offsets it
						// so the particles do not blink together.
						final float twinkle = (float) Math.sin(18.0f * time + particle.phase) * 0.5f + 0.5f;
						final float baseX = particle.x * width;
						// Particles sway up to 6 px to either side of their base x.
						final float particleX = (float) Math.sin(4.0f * time + particle.phase) * 6.0f + baseX;
						// The double modulo keeps y in [0, 1) even when the drift makes it
						// negative. With y 0.2, speed 0.5 and t 1: -0.3 % 1 = -0.3, plus 1 gives
						// 0.7, and % 1 leaves 0.7, so the particle wraps to 70 percent of the
						// height.
						final float particleY = ((particle.y - particle.speed * time) % 1.0f + 1.0f) % 1.0f * height;
						final long particleColor = OverscrollConstants.titleColor;
						// Alpha is twinkle times 0.55 times the particle's own alpha plus 0.15,
						// scaled by fadeIn and clamped to [0, 1].
						DrawScope.drawCircle$default(canvas, ColorKt.copy(particleColor, RangesKt.coerceIn((twinkle * 0.55f * particle.alpha + 0.15f) * fadeIn, 0.0f, 1.0f)), canvas.toPx(particle.radius),
								(long) Float.floatToRawIntBits(particleX) << 32 | Float.floatToRawIntBits(particleY) & 0xFFFFFFFFL, 120);
					}
					final float beamIn = OverscrollConstants.easedFraction(easing, time, 0.1f, 0.42f);
					final float beamAlpha = 1.0f - OverscrollConstants.fractionBetween(time, 0.4f, 0.7f);
					// The beam grows outward from the centre as beamIn rises; halfBeam reaches
					// half the width, so the full beam spans the canvas.
					final float halfBeam = width * 0.5f * beamIn;
					// The beam is skipped once it has faded out, and also while it is at most 1 px
					// wide on each side.
					if (beamAlpha > 0.0f && halfBeam > 1.0f) {
						final Color[] haloColors = new Color[3];
						final Color[] beamColors = new Color[5];
						final long transparent = Color.Companion.getTransparent();
						beamColors[0] = Color.box(transparent);
						final long accent = OverscrollConstants.gradientEndColor;
						final float edgeAlpha = beamAlpha * 0.9f;
						beamColors[1] = Color.box(ColorKt.copy(accent, edgeAlpha));
						beamColors[2] = Color.box(ColorKt.copy(Color.Companion.getWhite(), beamAlpha));
						beamColors[3] = Color.box(ColorKt.copy(OverscrollConstants.gradientStartColor, edgeAlpha));
						beamColors[4] = Color.box(transparent);
						final List beamList = CollectionsKt.listOf(beamColors);
						final float left = centerX - halfBeam;
						final float right = centerX + halfBeam;
						final Brush beam = Brush.Companion.horizontalGradient(beamList, left, right, 8);
						// The beam is 3 dp tall and centred on centerY. Its gradient is
						// transparent at both ends, tinted near the edges and white in the middle.
						final float beamTop = centerY - canvas.toPx(1.5f);
						final float beamWidth = halfBeam * 2.0f;
						final float beamHeight = canvas.toPx(3);
						final long beamSize = (long) Float.floatToRawIntBits(beamWidth) << 32 | Float.floatToRawIntBits(beamHeight) & 0xFFFFFFFFL;
						DrawScope.drawRect$default(canvas, beam, (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(beamTop) & 0xFFFFFFFFL, beamSize, 0.0f, null, 120);
						haloColors[0] = Color.box(transparent);
						haloColors[1] = Color.box(ColorKt.copy(accent, beamAlpha * 0.22f));
						haloColors[2] = Color.box(transparent);
						final Brush halo = Brush.Companion.horizontalGradient(CollectionsKt.listOf(haloColors), left, right, 8);
						// The halo is an 18 dp band centred on the beam, with the same horizontal
						// extent, painted after the beam.
						final float haloTop = centerY - canvas.toPx(9);
						final long haloTopLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(haloTop) & 0xFFFFFFFFL;
						final float haloHeight = canvas.toPx(18);
						DrawScope.drawRect$default(canvas, halo, haloTopLeft,
								(long) Float.floatToRawIntBits(beamWidth) << 32 | Float.floatToRawIntBits(haloHeight) & 0xFFFFFFFFL, 0.0f, null, 120);
					}
					final List sweepList = CollectionsKt.listOf(new Color[]{Color.box(secondary), Color.box(primary), Color.box(secondary)});
					final SweepGradient sweep = new SweepGradient(center, sweepList);
					final float ringIn = OverscrollConstants.easedFraction(easing, time, 0.22f, 0.66f);
					final float ringAlpha = 1.0f - OverscrollConstants.fractionBetween(time, 0.76f, 0.94f);
					// The ring half size grows from 0.62 to 0.90 of the logo size as ringIn goes
					// from 0 to 1.
					final float ringHalf = (ringIn * 0.28f + 0.62f) * logoSize;
					final float ringSize = ringHalf * 2.0f;
					// Four square rings are drawn. Ring i is inset by 2i dp on each side and
					// rotated by 90i plus 250 t degrees about the canvas centre. It is drawn at
					// alpha (0.72 - 0.09 i) times ringAlpha with a stroke of 3 - 0.4 i dp, so ring
					// 3 has alpha factor 0.45 and a 1.8 dp stroke.
					for (int ring = 0; ring < 4; ++ring) {
						final float ringIndex = ring;
						final float inset = canvas.toPx(2) * ringIndex;
						final long ringTopLeft = (long) Float.floatToRawIntBits(centerX - ringHalf + inset) << 32
								| Float.floatToRawIntBits(centerY - ringHalf + inset) & 0xFFFFFFFFL;
						final float side = ringSize - inset * 2.0f;
						final long sideBits = Float.floatToRawIntBits(side);
						// The canvas is saved before the rotation and restored in finally together
						// with the saved size, so one ring's rotation does not carry into the next
						// ring or later layers.
						final DrawContext ringContext = canvas.getDrawContext(); final long ringSaved = ringContext.getSize(); ringContext.getCanvas().save(); ringContext.getTransform().rotate(90.0f * ringIndex + 250.0f * time, canvas.getCenter()); try { canvas.drawRect(sweep, ringTopLeft,
								Float.floatToRawIntBits(side) & 0xFFFFFFFFL | sideBits << 32, (0.72f - 0.09f * ringIndex) * ringAlpha,
								new Stroke(0, 0, canvas.toPx(3.0f - ringIndex * 0.4f), 0.0f, 30)); } finally { ringContext.getCanvas().restore(); ringContext.setSize(ringSaved); }
					}
					final Color[] logoGlowColors = new Color[2];
					final float logoIn = OverscrollConstants.easedFraction(easing, time, 0.16f, 0.5f);
					final float popIn = OverscrollConstants.easedFraction(OverscrollConstants.splashSpec, time, 0.16f, 0.6f);
					final float zoom = OverscrollConstants.fractionBetween(time, 0.84f, 1.0f);
					// popIn moves the base factor from 0.5 to 1, and the cubic zoom term
					// multiplies it by up to 8 at the end. popIn 1 with zoom 0.5 gives 1 × (7 ×
					// 0.125 + 1) = 1.875 times logoScale.
					final float logoScaleNow = (popIn * 0.5f + 0.5f) * (7.0f * zoom * zoom * zoom + 1.0f) * logoScale;
					// These half extents of the logo box, 70 and 58 point units at the current
					// scale, place the logo gradient and the sheen.
					final float halfLogoWidth = logoScaleNow * 70.0f;
					final float halfLogoHeight = logoScaleNow * 58.0f;
					logoGlowColors[0] = Color.box(ColorKt.copy(OverscrollConstants.gradientEndColor, 0.45f * logoIn));
					logoGlowColors[1] = Color.box(Color.Companion.getTransparent());
					final List logoGlowList = CollectionsKt.listOf(logoGlowColors);
					final float logoGlowRadius = 1.1f * logoSize;
					// A radial glow with a radius of 1.1 logo sizes is filled behind the logo and
					// fades in with logoIn.
					canvas.drawCircle(new RadialGradient(logoGlowList, center, logoGlowRadius), logoGlowRadius, center, Fill.INSTANCE);
					final AndroidPath logo = (AndroidPath) AndroidPath_androidKt.Path();
					final Path path = logo.getInternalPath();
					// Each point is offset by 121 and 128, scaled, and moved to the centre. The
					// first point starts the path, each later point adds a straight segment, and
					// close joins the last point back to the first.
					int pointIndex = 0;
					for (final Object point : OverscrollConstants.particleList) {
						final int nextIndex = pointIndex + 1;
						// pointIndex goes negative only after int overflow, which throws instead
						// of wrapping.
						if (pointIndex < 0) {
							CollectionsKt.throwIndexOverflow();
							throw null;
						}
						final Pair pair = (Pair) point;
						final float pointX = ((Number) pair.getFirst()).floatValue();
						final float pointY = ((Number) pair.getSecond()).floatValue();
						final float scaledX = (pointX - 121.0f) * logoScaleNow + centerX;
						final float scaledY = (pointY - 128.0f) * logoScaleNow + centerY;
						if (pointIndex == 0) {
							path.moveTo(scaledX, scaledY);
						}
						else {
							path.lineTo(scaledX, scaledY);
						}
						pointIndex = nextIndex;
					}
					path.close();
					final List logoColors = CollectionsKt.listOf(new Color[]{Color.box(secondary), Color.box(primary)});
					final float logoLeft = centerX - halfLogoWidth;
					final float logoTop = centerY - halfLogoHeight;
					final long logoTopLeft = (long) Float.floatToRawIntBits(logoLeft) << 32 | Float.floatToRawIntBits(logoTop) & 0xFFFFFFFFL;
					final long logoBottomRight = (long) Float.floatToRawIntBits(centerX + halfLogoWidth) << 32
							| Float.floatToRawIntBits(centerY + halfLogoHeight) & 0xFFFFFFFFL;
					// The logo is filled with a secondary-to-primary linear gradient across its
					// box, at alpha logoIn.
					DrawScope.drawPath$default(canvas, logo, new LinearGradient(logoColors, null, logoTopLeft, logoBottomRight), logoIn, null, 56);
					final float sheen = OverscrollConstants.easedFraction(OverscrollConstants.defaultCurve, time, 0.6f, 0.88f);
					// The sheen is drawn only while its fraction is strictly between 0 and 1, so
					// nothing is drawn before or after its sweep.
					if (sheen > 0.0f && sheen < 1.0f) {
						final float sheenWidth = 1.2f * halfLogoWidth;
						// At sheen 0 the band ends at the logo's left edge, and at sheen 1 it
						// starts one band width past the right edge, so it crosses the whole logo.
						final float sheenX = (sheenWidth * 2.0f + halfLogoWidth * 2.0f) * sheen + (logoLeft - sheenWidth);
						final DrawContext drawContext = canvas.getDrawContext();
						final long savedSize = drawContext.getSize();
						drawContext.getCanvas().save();
						try {
							// clip the sheen to the logo outline
							drawContext.getCanvas().clipPath(logo);
							final long sheenEdge = Color.Companion.getTransparent();
							final Brush sheenGradient = Brush.Companion.linearGradient(new Pair[]{
									new Pair(0.0f, Color.box(sheenEdge)),
									new Pair(0.5f, Color.box(ColorKt.copy(Color.Companion.getWhite(), 0.85f))),
									new Pair(1.0f, Color.box(sheenEdge))},
									(long) Float.floatToRawIntBits(sheenX) << 32 | Float.floatToRawIntBits(logoTop) & 0xFFFFFFFFL,
									(long) Float.floatToRawIntBits(sheenX + sheenWidth) << 32
									| Float.floatToRawIntBits(halfLogoHeight * 0.2f + centerY) & 0xFFFFFFFFL);
							DrawScope.drawRect$default(canvas, sheenGradient, 0L, 0L, 0.0f, null, 126);
						}
						finally {
							// Restoring in finally, even if drawing throws, keeps the logo clip
							// from affecting the underline.
							drawContext.getCanvas().restore(); drawContext.setSize(savedSize);
						}
					}
					final float underlineIn = OverscrollConstants.easedFraction(easing, time, 0.56f, 0.8f);
					if (underlineIn > 0.0f) {
						// The underline widens to 150 dp as underlineIn reaches 1. It is centred
						// on centerX and sits 14 dp below half a logo size under the centre, and
						// it fades out as zoom rises because its alpha is 1 - zoom.
						final float lineWidth = canvas.toPx(logoSizeDp) * underlineIn;
						final List lineColors = CollectionsKt.listOf(new Color[]{Color.box(secondary), Color.box(primary)});
						final float halfLine = lineWidth / 2.0f;
						final float lineLeft = centerX - halfLine;
						final Brush underline = Brush.Companion.horizontalGradient(lineColors, lineLeft, centerX + halfLine, 8);
						final float lineTop = canvas.toPx(14) + (logoSize / 2.0f + centerY);
						final long lineTopLeft = (long) Float.floatToRawIntBits(lineLeft) << 32 | Float.floatToRawIntBits(lineTop) & 0xFFFFFFFFL;
						final float lineHeight = canvas.toPx(3);
						DrawScope.drawRect$default(canvas, underline, lineTopLeft,
								(long) Float.floatToRawIntBits(lineWidth) << 32 | Float.floatToRawIntBits(lineHeight) & 0xFFFFFFFFL, 1.0f - zoom, null, 112);
					}
					return Unit.INSTANCE;
				}
				case 28: {
					final State scaleHolder = (State) this.receiver;
					final MutableState sizeState = (MutableState) this.state;
					final Size sizeValue = (Size) object;
					// Both components of the incoming size are multiplied by the scale, so scale 2
					// and 100 × 50 give 200 × 100.
					final float scale = ((Number) scaleHolder.getValue()).floatValue();
					final float scaledWidth = scale * Float.intBitsToFloat((int) (sizeValue.getPackedValue() >> 32));
					final float scaledHeight = scale * Float.intBitsToFloat((int) (sizeValue.getPackedValue() & 0xFFFFFFFFL));
					// The state is written only when either component differs from the stored
					// size, so repeated calls with the same result do not write again. The new
					// size is packed with width in the high bits.
					if (Float.intBitsToFloat((int) (((Size) sizeState.getValue()).getPackedValue() >> 32)) != scaledWidth || Float.intBitsToFloat((int) (((Size) sizeState.getValue()).getPackedValue() & 0xFFFFFFFFL)) != scaledHeight) {
						sizeState.setValue(Size.box(Float.floatToRawIntBits(scaledHeight) & 0xFFFFFFFFL | (long) Float.floatToRawIntBits(scaledWidth) << 32));
					}
					return Unit.INSTANCE;
				}
			}
			// Reached for any caseId without a case above. An outline is created for the cache
			// size and layout direction and wrapped with the scrollbar state, then registered
			// through onDrawWithContent, whose result is returned.
			final ShapeFactory shapeFactory = (ShapeFactory) this.receiver;
			final ScrollbarState scrollState = (ScrollbarState) this.state;
			final DrawCacheScope cacheScope = (DrawCacheScope) object;
			final ScrollbarDrawer block = new ScrollbarDrawer(shapeFactory.createOutline(cacheScope.params.getSize(), cacheScope.params.getLayoutDirection(), cacheScope), 0, scrollState);
			return cacheScope.onDrawWithContent(new DrawLambda(8, block));
		} catch (final Throwable thrown) {
			// rethrow never returns normally; the throw keyword is only there for the compiler.
			throw rethrow(thrown);
		}
	}

	// rethrows a checked throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
		// The cast to the type parameter is unchecked and erased, so the original throwable is
		// thrown as is, with no wrapping.
		throw (T) thrown;
	}
}
