/*
 * Compose UI for a video player screen around an ExoPlayer and its DefaultTrackSelector, plus
 * helpers. PlayerScreen remembers the screen's UI state cells: controls, buffering, two dialogs,
 * speed, fill mode, tracks, a transient message and an imported subtitle. It wires a subtitle-file
 * picker and a player-state DisposableEffect to those cells. It then draws the player view with a
 * spinner, a top bar, a message overlay and the subtitle and speed dialogs. importSubtitles
 * attaches a picked SRT or VTT file to the current media item and resumes at the same position.
 * TelevisionEffect runs a context effect keyed on a television check; findActivity, setFlag and
 * createLoadControl are standalone helpers.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.FoundationKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PreconditionsKt;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.google.common.collect.ImmutableList;

public abstract class PlayerHelpers {

    /**
     * Checks whether the configuration's UI mode type is television and runs a DisposableEffect
     * keyed on the context and that flag. When either key changes, the effect is disposed and run
     * again. The ContextEffect callback is rebuilt under the same condition; otherwise the
     * remembered instance is reused.
     */
    public static final void TelevisionEffect(Composer composer, int changed) {
        composer.startRestartGroup(-1743840228);
        boolean isTelevision = false;
        // A nonzero changed value asks for the body to run. With zero, the composer may skip to
        // the group end and keep the previous effect.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.LocalConfiguration);
            // UI_MODE_TYPE_TELEVISION
            if ((configuration.uiMode & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION) {
                isTelevision = true;
            }
            boolean rebuild = composer.changedInstance(context) | composer.changed(isTelevision);
            Object rememberedEffect = composer.rememberedValue();
            if (rebuild || rememberedEffect == Composer.Companion.getEmpty()) {
                rememberedEffect = new ContextEffect(context, isTelevision);
                composer.updateRememberedValue(rememberedEffect);
            }
            EffectsKt.DisposableEffect(context, Boolean.valueOf(isTelevision), (Function1) rememberedEffect, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block lets the composer call this function again with the same changed
            // flags when its reads are invalidated.
            restartScope.updateScope(new TelevisionEffectBlock(changed));
        }
    }

    /**
     * Draws the whole player screen and owns its UI state across recompositions. Every
     * rememberedValue/updateRememberedValue pair below must keep its place and order, because the
     * composer matches remembered slots by position; adding, removing or reordering one shifts
     * every slot after it.
     */
    public static final void PlayerScreen(final ExoPlayer exoPlayer, final DefaultTrackSelector defaultTrackSelector, final String title, final Function0 onBack, final Modifier modifier, Composer composer, int changed) {
        Alignment center = Alignment.Companion.getCenter();
        int dirty;
        composer.startRestartGroup(1682599640);
        // Each parameter gets three bits in dirty: the higher value when the composer saw a new
        // value, the lower when it saw the same one. A slot the caller's changed already settled
        // is left alone. exoPlayer uses 4/2, defaultTrackSelector 32/16, title 256/128, onBack
        // 2048/1024 and modifier 16384/8192.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(exoPlayer) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(defaultTrackSelector) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(title) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onBack) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        // If all five parameters are unchanged, dirty holds 2+16+128+1024+8192 = 9362. Masking
        // with 9363, which adds bit 0, still gives 9362, so the first argument is false and the
        // composer may skip the body. Any new value sets a higher bit and makes the body run.
        if (composer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            Object rememberedControls = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedControls == empty) {
                // Controls start visible. Like the other cells below, this cell is created only
                // when its slot is empty and then survives recomposition.
                rememberedControls = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedControls);
            }
            MutableState controlsVisible = (MutableState) rememberedControls;
            Object rememberedBuffering = composer.rememberedValue();
            // The buffering flag is sampled from the player only when the slot is first filled.
            // After that the cell keeps whatever is written to it; it is handed to
            // PlayerStateEffect below.
            if (rememberedBuffering == empty) {
                // 2 = Player.STATE_BUFFERING
                rememberedBuffering = SnapshotStateKt.mutableStateOf(Boolean.valueOf(exoPlayer.getPlaybackState() == Player.STATE_BUFFERING), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedBuffering);
            }
            MutableState buffering = (MutableState) rememberedBuffering;
            Object rememberedSubtitleDialog = composer.rememberedValue();
            if (rememberedSubtitleDialog == empty) {
                rememberedSubtitleDialog = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedSubtitleDialog);
            }
            final MutableState subtitleDialog = (MutableState) rememberedSubtitleDialog;
            Object rememberedSpeedDialog = composer.rememberedValue();
            if (rememberedSpeedDialog == empty) {
                rememberedSpeedDialog = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedSpeedDialog);
            }
            final MutableState speedDialog = (MutableState) rememberedSpeedDialog;
            Object rememberedSpeed = composer.rememberedValue();
            if (rememberedSpeed == empty) {
                // Speed is seeded from the player's current playback parameters, so a speed set
                // before this screen appeared is shown from the start.
                MutableFloatState newSpeedState = PrimitiveSnapshotStateKt.mutableFloatStateOf(exoPlayer.getPlaybackParameters().speed);
                composer.updateRememberedValue(newSpeedState);
                rememberedSpeed = newSpeedState;
            }
            MutableFloatState speedState = (MutableFloatState) rememberedSpeed;
            Object rememberedFillMode = composer.rememberedValue();
            if (rememberedFillMode == empty) {
                rememberedFillMode = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedFillMode);
            }
            final MutableState fillMode = (MutableState) rememberedFillMode;
            Object rememberedTracks = composer.rememberedValue();
            if (rememberedTracks == empty) {
                // Tracks snapshot taken from the player when the slot is filled. The subtitle
                // dialog lists the text groups of whatever Tracks value is stored here at that
                // moment.
                rememberedTracks = SnapshotStateKt.mutableStateOf(exoPlayer.getCurrentTracks(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedTracks);
            }
            MutableState tracks = (MutableState) rememberedTracks;
            Object rememberedMessage = composer.rememberedValue();
            if (rememberedMessage == empty) {
                // A null message hides the message overlay. Any string shows it and also keys the
                // timeout effect below.
                rememberedMessage = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedMessage);
            }
            MutableState message = (MutableState) rememberedMessage;
            Object rememberedSubtitle = composer.rememberedValue();
            if (rememberedSubtitle == empty) {
                rememberedSubtitle = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedSubtitle);
            }
            MutableState importedSubtitle = (MutableState) rememberedSubtitle;
            ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.LocalContext;
            Context context = (Context) composer.consume(localContext);
            LifecycleOwner lifecycleSource = (LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            ActivityResultContracts.GetContent contract = new ActivityResultContracts.GetContent();
            // The pick handler is rebuilt whenever the player, context or track selector instance
            // changes, so it refers to the current ones. importedSubtitle and message are
            // remembered cells and need no key.
            boolean rebuild = composer.changedInstance(exoPlayer) | composer.changedInstance(context) | composer.changedInstance(defaultTrackSelector);
            Object rememberedPickHandler = composer.rememberedValue();
            if (rebuild || rememberedPickHandler == empty) {
                rememberedPickHandler = new SubtitlePicked(exoPlayer, defaultTrackSelector, context, importedSubtitle, message);
                composer.updateRememberedValue(rememberedPickHandler);
            }
            Function1 onSubtitlePicked = (Function1) rememberedPickHandler;
            // The launcher keeps the latest callback, so a new one alone does not register it again.
            final ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onSubtitlePicked, composer, 0);
            boolean rebuildEffect = composer.changedInstance(exoPlayer) | composer.changedInstance(context) | composer.changedInstance(defaultTrackSelector) | composer.changedInstance(lifecycleSource);
            Object rememberedStateEffect = composer.rememberedValue();
            if (rebuildEffect || rememberedStateEffect == empty) {
                rememberedStateEffect = new PlayerStateEffect(exoPlayer, lifecycleSource, tracks, buffering, importedSubtitle, defaultTrackSelector, context);
                composer.updateRememberedValue(rememberedStateEffect);
            }
            // The effect is keyed only on the player and the lifecycle owner. A new context or
            // track selector rebuilds the callback object but does not restart an effect that is
            // already running.
            EffectsKt.DisposableEffect(exoPlayer, lifecycleSource, (Function1) rememberedStateEffect, composer, 0);
            String messageKey = (String) message.getValue();
            Object rememberedMessageTimeout = composer.rememberedValue();
            if (rememberedMessageTimeout == empty) {
                // The timeout is created once, with no keys, because it reaches the message
                // through the cell. LaunchedEffect keyed on the message text cancels and restarts
                // it on every text change, including a change to null.
                rememberedMessageTimeout = new MessageTimeout(message, null, 8);
                composer.updateRememberedValue(rememberedMessageTimeout);
            }
            EffectsKt.LaunchedEffect(messageKey, (Function2) rememberedMessageTimeout, composer, 0);
            long black = Color.Companion.getBlack();
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            // The root box paints a black rectangle under everything and starts from the caller's
            // modifier, so the caller decides size and placement.
            Modifier boxModifier = BackgroundKt.background(modifier, black, rectangle);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedBox = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // This node opens the root box, and the endNode after the message overlay closes it.
            // The spinner, top bar and message become its children; the dialogs follow outside it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each node property is applied only when the node is being inserted or when it
            // differs from the remembered copy, so recomposition touches the layout node only for
            // real changes.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxPolicy)) { composer.updateRememberedValue(boxPolicy); composer.apply(boxPolicy, setMeasurePolicy); }
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxLocalMap)) { composer.updateRememberedValue(boxLocalMap); composer.apply(boxLocalMap, setLocals); }
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) { composer.updateRememberedValue(boxKeyHash); composer.apply(boxKeyHash, setKeyHash); }
            Function1<ComposeUiNode, Unit> deactivatedNodeCheck = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            composer.<Unit, ComposeUiNode>apply(Unit.INSTANCE, (node, unit) -> deactivatedNodeCheck.invoke(node));
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), materializedBox)) { composer.updateRememberedValue(materializedBox); composer.apply(materializedBox, setModifier); }
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            boolean changedPlayer = composer.changedInstance(exoPlayer);
            Object rememberedCreateView = composer.rememberedValue();
            // The factory and update callbacks are rebuilt when the player instance changes. The
            // factory captures controlsVisible, and the update callback captures fillMode.
            if (changedPlayer || rememberedCreateView == empty) {
                rememberedCreateView = new PlayerViewBinder(exoPlayer, controlsVisible, 1);
                composer.updateRememberedValue(rememberedCreateView);
            }
            Function1 createView = (Function1) rememberedCreateView;
            Object rememberedResetView = composer.rememberedValue();
            if (rememberedResetView == empty) {
                // The reset callback captures nothing, so it is created once and never rebuilt.
                rememberedResetView = new IndexedLambda(14);
                composer.updateRememberedValue(rememberedResetView);
            }
            Function1 resetView = (Function1) rememberedResetView;
            boolean changedPlayerAgain = composer.changedInstance(exoPlayer);
            Object rememberedUpdateView = composer.rememberedValue();
            if (changedPlayerAgain || rememberedUpdateView == empty) {
                rememberedUpdateView = new PlayerViewBinder(exoPlayer, fillMode, 0);
                composer.updateRememberedValue(rememberedUpdateView);
            }
            Function1 updateView = (Function1) rememberedUpdateView;
            AndroidView_androidKt.AndroidView(createView, fillMaxSize, resetView, updateView, composer, 3120);
            boolean isBuffering = ((Boolean) buffering.getValue()).booleanValue();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The spinner is centred over the video only while buffering. Both branches open a
            // replaceable group under different keys, so the composer can tell the two shapes of
            // this slot apart.
            if (isBuffering) {
                composer.startReplaceableGroup(457859592);
                ProgressIndicatorKt.CircularProgressIndicator(boxScope.align(modifierCompanion, center), ColorKt.Color(4284013055L), 0.0f, 0L, 0, 0.0f, composer, 48, 60);
            } else {
                composer.startReplaceableGroup(1308828112);
            }
            composer.endReplaceableGroup();
            // The top bar is shown only while controlsVisible is true. It is a full-width row at
            // the top of the box, padded for the system bars on a 65% alpha black background,
            // holding the back button, the title and the action buttons.
            if (((Boolean) controlsVisible.getValue()).booleanValue()) {
                composer.startReplaceableGroup(1308887167);
                Modifier barModifier = PaddingKt.padding(BackgroundKt.background(WindowInsetsPadding_androidKt.systemBarsPadding(SizeKt.fillMaxWidth(boxScope.align(modifierCompanion, Alignment.Companion.getTopCenter()), 1.0f)), ColorKt.copy(black, 0.65f), rectangle), 12, 4);
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
                MeasurePolicy barPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
                int barHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap barLocals = composer.getCurrentCompositionLocalMap();
                Modifier barMaterialized = ComposedModifierKt.materializeModifier(composer, barModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), barPolicy)) { composer.updateRememberedValue(barPolicy); composer.apply(barPolicy, setMeasurePolicy); }
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), barLocals)) { composer.updateRememberedValue(barLocals); composer.apply(barLocals, setLocals); }
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), barHash)) { composer.updateRememberedValue(barHash); composer.apply(barHash, setKeyHash); } composer.<Unit, ComposeUiNode>apply(Unit.INSTANCE, (node, unit) -> deactivatedNodeCheck.invoke(node));
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), barMaterialized)) { composer.updateRememberedValue(barMaterialized); composer.apply(barMaterialized, setModifier); }
                // onBack is passed straight through. Its dirty bits are shifted down from 9 and
                // masked with 14, so the button learns whether it changed; for example, a changed
                // onBack is 2048, and 2048 >> 9 gives 4.
                ButtonKt.TextButton(onBack, null, false, null, null, null, PlayerContents.backIcon, composer, ((dirty >> 9) & 14) | 805306368, 510);
                long white = Color.Companion.getWhite();
                float weight = 1.0f;
                if (!(weight > 0.0f)) {
                    PreconditionsKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                // The title takes the row width the other children leave, through a weight of 1
                // with fill. Its dirty bits are shifted down from 6, so a changed title (256)
                // arrives as 4.
                TextKt.Text(title, PaddingKt.padding(new LayoutWeightElement(weight, true), 8, 0.0f), white, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, ((dirty >> 6) & 14) | 384, 24576, 245752);
                // The action buttons sit in their own horizontally scrolling row, so they stay
                // reachable when the title leaves little width.
                Modifier actionsModifier = ScrollKt.horizontalScroll(modifierCompanion, ScrollKt.rememberScrollState(0, composer, 0, 1), false);
                MeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(start, Alignment.Companion.getTop(), composer, 0);
                int actionsHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
                Modifier actionsMaterialized = ComposedModifierKt.materializeModifier(composer, actionsModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), actionsPolicy)) { composer.updateRememberedValue(actionsPolicy); composer.apply(actionsPolicy, setMeasurePolicy); }
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), actionsLocals)) { composer.updateRememberedValue(actionsLocals); composer.apply(actionsLocals, setLocals); }
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), actionsHash)) { composer.updateRememberedValue(actionsHash); composer.apply(actionsHash, setKeyHash); } composer.<Unit, ComposeUiNode>apply(Unit.INSTANCE, (node, unit) -> deactivatedNodeCheck.invoke(node));
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), actionsMaterialized)) { composer.updateRememberedValue(actionsMaterialized); composer.apply(actionsMaterialized, setModifier); }
                Object rememberedSubtitleClick = composer.rememberedValue();
                if (rememberedSubtitleClick == empty) {
                    // Each click handler is a StateSetter created once, because it captures only a
                    // remembered cell and never needs rebuilding.
                    rememberedSubtitleClick = new StateSetter(subtitleDialog, 23);
                    composer.updateRememberedValue(rememberedSubtitleClick);
                }
                ButtonKt.TextButton((Function0) rememberedSubtitleClick, null, false, null, null, null, PlayerContents.subtitleIcon, composer, 805306374, 510);
                Object rememberedSpeedClick = composer.rememberedValue();
                if (rememberedSpeedClick == empty) {
                    rememberedSpeedClick = new StateSetter(speedDialog, 24);
                    composer.updateRememberedValue(rememberedSpeedClick);
                }
                // The speed label is a remembered composable lambda over speedState, so a new
                // speed shows on the button without rebuilding it.
                ButtonKt.TextButton((Function0) rememberedSpeedClick, null, false, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(410983940, true, new SpeedLabel(5, speedState), composer, 54), composer, 805306374, 510);
                Object rememberedFillClick = composer.rememberedValue();
                if (rememberedFillClick == empty) {
                    rememberedFillClick = new StateSetter(fillMode, 25);
                    composer.updateRememberedValue(rememberedFillClick);
                }
                // The fill-mode label reads the same fillMode cell that the update callback of the
                // player view receives.
                ButtonKt.TextButton((Function0) rememberedFillClick, null, false, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-248082141, true, new FillModeLabel(fillMode, 0), composer, 54), composer, 805306374, 510);
                // These two endNode calls close the actions row and then the top bar, matching the
                // two startReusableNode calls in this branch.
                composer.endNode();
                composer.endNode();
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1309795312);
                composer.endReplaceableGroup();
            }
            // The message overlay appears only for a non-null text. It is a centred white label on
            // a tinted rectangle with 16 padding, drawn last in the box so it sits above the video
            // and the bar.
            String messageText = (String) message.getValue();
            if (messageText == null) {
                composer.startReplaceableGroup(1309817259);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1309817260);
                long messageColor = Color.Companion.getWhite();
                Modifier messageModifier = PaddingKt.padding(BackgroundKt.background(boxScope.align(modifierCompanion, center), ColorKt.Color(3709280565L), rectangle), 16);
                TextKt.Text(messageText, messageModifier, messageColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262136);
                composer.endReplaceableGroup();
            }
            // Closes the root box; the dialogs below are composed outside it.
            composer.endNode();
            if (((Boolean) subtitleDialog.getValue()).booleanValue()) {
                composer.startReplaceableGroup(-231505702);
                // Only groups of text type from the stored Tracks go into the dialog's list. An
                // empty list still opens the dialog, because only subtitleDialog decides that.
                ImmutableList groups = ((Tracks) tracks.getValue()).getGroups();
                ArrayList list = new ArrayList<>();
                int size = groups.size();
                int index = 0;
                while (index < size) {
                    Object group = groups.get(index);
                    index++;
                    // 3 = C.TRACK_TYPE_TEXT
                    if (((Tracks.Group) group).getType() == C.TRACK_TYPE_TEXT) {
                        list.add(group);
                    }
                }
                Object rememberedSubtitleDismiss = composer.rememberedValue();
                if (rememberedSubtitleDismiss == empty) {
                    rememberedSubtitleDismiss = new StateSetter(subtitleDialog, 27);
                    composer.updateRememberedValue(rememberedSubtitleDismiss);
                }
                // Dismissing the dialog uses a setter remembered once over subtitleDialog. The
                // content receives the track selector, the filtered groups, the file launcher and
                // the same dialog cell.
                AndroidAlertDialog_androidKt.AlertDialog((Function0) rememberedSubtitleDismiss, (Function2) ComposableLambdaKt.rememberComposableLambda(1394408101, true, new DialogButton(subtitleDialog, 0), composer, 54), null, null, PlayerContents.subtitleTitle, (Function2) ComposableLambdaKt.rememberComposableLambda(915379178, true, new TrackOptions(defaultTrackSelector, list, launcher, subtitleDialog), composer, 54), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1769526, 16284);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-229306934);
                composer.endReplaceableGroup();
            }
            if (((Boolean) speedDialog.getValue()).booleanValue()) {
                composer.startReplaceableGroup(-229267316);
                Object rememberedSpeedDismiss = composer.rememberedValue();
                if (rememberedSpeedDismiss == empty) {
                    rememberedSpeedDismiss = new StateSetter(speedDialog, 29);
                    composer.updateRememberedValue(rememberedSpeedDismiss);
                }
                // Dismissing the dialog uses a setter remembered once over speedDialog. The
                // content receives the player, speedState and the same dialog cell.
                AndroidAlertDialog_androidKt.AlertDialog((Function0) rememberedSpeedDismiss, (Function2) ComposableLambdaKt.rememberComposableLambda(174040206, true, new DialogButton(speedDialog, 1), composer, 54), null, null, PlayerContents.speedTitle, (Function2) ComposableLambdaKt.rememberComposableLambda(-611254125, true, new SpeedOptions(exoPlayer, speedState, speedDialog), composer, 54), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1769526, 16284);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-228654198);
                composer.endReplaceableGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Restarts with the original changed flags, not the computed dirty bits, so each
            // restart recomputes the dirty bits from the parameters.
            restartScope.updateScope(new PlayerScreenBlock(exoPlayer, defaultTrackSelector, title, onBack, modifier, changed));
        }
    }

    /**
     * Attaches a local SRT or VTT file as the only subtitle configuration of the current media
     * item and resumes from the saved position. The play-when-ready flag is restored as well. Does
     * nothing when no item is loaded, and throws IllegalArgumentException when the display name
     * lacks both extensions.
     */
    public static final void importSubtitles(ExoPlayer player, DefaultTrackSelector trackSelector, Context context, Uri uri) {
        MediaItem currentMediaItem = player.getCurrentMediaItem();
        if (currentMediaItem == null) {
            return;
        }
        // Position and play-when-ready are captured before setMediaItem replaces the item, so both
        // can be restored afterwards.
        long currentPosition = player.getCurrentPosition();
        boolean playWhenReady = player.getPlayWhenReady();
        Object displayName = null;
        try {
            // The display name comes from the content resolver. Any error from the query or the
            // cursor is caught and kept as a Result failure instead of propagating.
            Cursor cursor = context.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
            if (cursor != null) {
                try {
                    displayName = cursor.moveToFirst() ? cursor.getString(0) : null;
                } catch (Throwable error) {
                    // Closes the cursor with the original error attached before rethrowing that
                    // error to the outer catch.
                    CloseableKt.closeFinally(cursor, error);
                    throw error;
                }
                cursor.close();
            }
        } catch (Throwable error) {
            displayName = ResultKt.createFailure(error);
        }
        // A failure, an empty cursor or a null column all end as an empty string, which then fails
        // the extension check below.
        String name = (String) (!(displayName instanceof kotlin.Result.Failure) ? displayName : null);
        if (name == null) {
            name = "";
        }
        // The extension test ignores case, so "Movie.SRT" and "clip.Vtt" both pass, while
        // "notes.txt" throws.
        if (!StringsKt.endsWith(name, ".srt", true) && !StringsKt.endsWith(name, ".vtt", true)) {
            throw new IllegalArgumentException("Choose an SRT or VTT subtitle file.");
        }
        // Names ending in .vtt get WebVTT. Every other name that reaches this line ends in .srt
        // and gets SubRip.
        String mimeType = StringsKt.endsWith(name, ".vtt", true) ? MimeTypes.TEXT_VTT : MimeTypes.APPLICATION_SUBRIP;
        // selection flag 1 = C.SELECTION_FLAG_DEFAULT
        MediaItem.SubtitleConfiguration configuration = new MediaItem.SubtitleConfiguration.Builder(uri).setMimeType(mimeType).setLabel("Imported subtitles").setLanguage("en").setSelectionFlags(1).build();
        // Replaces the item's subtitle list with just this one configuration and restarts at the
        // saved position.
        player.setMediaItem(currentMediaItem.buildUpon().setSubtitleConfigurations(CollectionsKt.listOf(configuration)).build(), currentPosition);
        // Re-enables text tracks and drops manual text overrides, so the track selector picks by
        // the preferred language "en". That is the same language set on the new configuration.
        trackSelector.setParameters(trackSelector.buildUponParameters().setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false).clearOverridesOfType(C.TRACK_TYPE_TEXT).setPreferredTextLanguage("en"));
        // prepare is required after setMediaItem before playback can continue. The restored
        // playWhenReady then resumes playing only if it was playing before.
        player.prepare();
        player.setPlayWhenReady(playWhenReady);
    }

    /**
     * Boxes the flag, so this cell holds the Boolean values that the screen's readers cast back.
     */
    public static final void setFlag(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /**
     * Unwraps ContextWrapper layers recursively until an Activity appears. Returns null when the
     * chain ends in a context that is neither, and also for a null context, since instanceof fails
     * on null.
     */
    public static final Activity findActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    public static final DefaultLoadControl createLoadControl() {
        // Buffer durations in milliseconds: at least 15000 and at most 45000 buffered, 1000 before
        // playback starts and 2500 before resuming after a rebuffer. Time thresholds take priority
        // over the size limit.
        return new DefaultLoadControl.Builder().setBufferDurationsMs(15000, 45000, 1000, 2500).setPrioritizeTimeOverSizeThresholds(true).build();
    }
}
