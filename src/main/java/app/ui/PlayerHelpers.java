package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import java.util.ArrayList;

/**
 * Compose and media helpers for the player screen. Remembered slots and groups are matched by
 * position, so calls must keep their order.
 */
public abstract class PlayerHelpers {

    /**
     * Runs a side effect keyed on the context and on whether the device reports a television UI
     * mode. The effect restarts when either changes.
     */
    public static final void TelevisionEffect(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1743840228);
        boolean isTelevision = false;
        if (composerImpl.shouldExecute(i & 1, i != 0)) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
            // Masking uiMode with 15 keeps only the UI mode type bits, so night mode and other
            // flags do not affect the check.
            Configuration configuration = (Configuration) composerImpl.consume(AndroidCompositionLocals_androidKt.a);
            // UI_MODE_TYPE_TELEVISION
            if ((configuration.uiMode & 15) == 4) {
                isTelevision = true;
            }
            // The effect callback is rebuilt only when the context instance or the television flag
            // changes; otherwise the remembered one is reused.
            boolean z2 = composerImpl.changedInstance(context) | composerImpl.changed(isTelevision);
            Object rememberedValue = composerImpl.rememberedValue();
            if (z2 || rememberedValue == ComposerEmpties.EMPTY) {
                rememberedValue = new ContextEffect(context, isTelevision);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            CoroutineBuilders.effect(context, Boolean.valueOf(isTelevision), (Function1) rememberedValue, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart block recomposes this function with the same flags if its scope is
        // invalidated.
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TelevisionEffectBlock(i);
        }
    }

    /**
     * Full-screen player with the video surface and a buffering spinner. It also shows a top bar
     * with back, subtitle, speed and fill-mode buttons, a transient message, and the subtitle and
     * speed dialogs.
     */
    public static final void PlayerScreen(final ExoPlayer exoPlayer, final DefaultTrackSelector defaultTrackSelector, final String title, final UnitCallback onBack, final KeyHolder modifier, Composer composer, int i) {
        BoxAlignment center = ComposeDefaults.center;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        int i2;
        composerImpl.startRestartGroup(1682599640);
        // Each parameter has its own 3-bit slot in the flags: exoPlayer 6, defaultTrackSelector
        // 48, title 384, onBack 3072, modifier 24576. A slot the caller already filled is kept.
        // Otherwise the higher bit means changed and the lower bit unchanged, e.g. 4 or 2 for
        // exoPlayer.
        if ((i & 6) == 0) {
            i2 = (composerImpl.changedInstance(exoPlayer) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(defaultTrackSelector) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(title) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changedInstance(onBack) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerImpl.changed(modifier) ? 16384 : 8192;
        }
        int i3 = i2;
        // 9362 is the sum of every unchanged bit (2+16+128+1024+8192). The body may be skipped
        // only when all five parameters are unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute(i3 & 1, (i3 & 9363) != 9362)) {
            // The remembered slots below are read by position. Adding, removing or conditionally
            // skipping one shifts every later slot.
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyValue empty = ComposerEmpties.EMPTY;
            if (rememberedValue == empty) {
                rememberedValue = MatchUtils.mutableStateOf(Boolean.TRUE);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            MutableState controlsVisible = (MutableState) rememberedValue;
            Object rememberedValue2 = composerImpl.rememberedValue();
            // Buffering and speed are seeded from the player only on first composition. Later
            // changes come from the effects and dialogs that receive these states.
            if (rememberedValue2 == empty) {
                // 2 = Player.STATE_BUFFERING
                rememberedValue2 = MatchUtils.mutableStateOf(Boolean.valueOf(exoPlayer.getPlaybackState() == 2));
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            MutableState buffering = (MutableState) rememberedValue2;
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = MatchUtils.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            final MutableState subtitleDialog = (MutableState) rememberedValue3;
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (rememberedValue4 == empty) {
                rememberedValue4 = MatchUtils.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            final MutableState speedDialog = (MutableState) rememberedValue4;
            Object rememberedValue5 = composerImpl.rememberedValue();
            if (rememberedValue5 == empty) {
                FloatState newSpeedState = new FloatState(exoPlayer.getPlaybackParameters().speed);
                composerImpl.updateRememberedValue(newSpeedState);
                rememberedValue5 = newSpeedState;
            }
            FloatState speedState = (FloatState) rememberedValue5;
            Object rememberedValue6 = composerImpl.rememberedValue();
            if (rememberedValue6 == empty) {
                rememberedValue6 = MatchUtils.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedValue6);
            }
            final MutableState fillMode = (MutableState) rememberedValue6;
            Object rememberedValue7 = composerImpl.rememberedValue();
            if (rememberedValue7 == empty) {
                rememberedValue7 = MatchUtils.mutableStateOf(exoPlayer.getCurrentTracks());
                composerImpl.updateRememberedValue(rememberedValue7);
            }
            MutableState tracks = (MutableState) rememberedValue7;
            Object rememberedValue8 = composerImpl.rememberedValue();
            if (rememberedValue8 == empty) {
                // A null message means nothing is shown.
                rememberedValue8 = MatchUtils.mutableStateOf(null);
                composerImpl.updateRememberedValue(rememberedValue8);
            }
            MutableState message = (MutableState) rememberedValue8;
            Object rememberedValue9 = composerImpl.rememberedValue();
            if (rememberedValue9 == empty) {
                rememberedValue9 = MatchUtils.mutableStateOf(null);
                composerImpl.updateRememberedValue(rememberedValue9);
            }
            MutableState importedSubtitle = (MutableState) rememberedValue9;
            ProvidableLocal localContext = AndroidCompositionLocals_androidKt.b;
            Context context = (Context) composerImpl.consume(localContext);
            LifecycleSource lifecycleSource = (LifecycleSource) composerImpl.consume(LocalInfo.local);
            ResultContract contract = new ResultContract(0);
            // Rebuilt when the player, context or selector instance changes, so the picked-file
            // callback never targets an old player.
            boolean z = composerImpl.changedInstance(exoPlayer) | composerImpl.changedInstance(context) | composerImpl.changedInstance(defaultTrackSelector);
            Object rememberedValue10 = composerImpl.rememberedValue();
            if (z || rememberedValue10 == empty) {
                rememberedValue10 = new PlayerEffect(exoPlayer, defaultTrackSelector, context, importedSubtitle, message);
                composerImpl.updateRememberedValue(rememberedValue10);
            }
            Function1 onSubtitlePicked = (Function1) rememberedValue10;
            MatchUtils.rememberUpdatedState(contract, composerImpl);
            // Wrapping the callback in updated state lets the launcher registration keep one state
            // object while still calling the newest callback.
            MutableState currentOnResult = MatchUtils.rememberUpdatedState(onSubtitlePicked, composerImpl);
            Object[] objArr = new Object[0];
            Object rememberedValue11 = composerImpl.rememberedValue();
            if (rememberedValue11 == empty) {
                rememberedValue11 = new LambdaDispatcher2(1);
                composerImpl.updateRememberedValue(rememberedValue11);
            }
            // Saved across recreation, so the launcher registers under the same registry key after
            // a configuration change.
            final String key = (String) MatchUtils.rememberSaveable(objArr, null, (UnitCallback) rememberedValue11, composerImpl, 3072, 6);
            ActivityResultRegistryOwner owner = (ActivityResultRegistryOwner) composerImpl.consume(LocalOwner.local);
            // A provided owner wins. Otherwise the context wrapper chain is walked to the first
            // registry owner, and composition fails if there is none. Both branches open a group,
            // so the slot layout matches either way.
            if (owner != null) {
                composerImpl.startReplaceableGroup(1213379439);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(1213380307);
                Context obj = (Context) composerImpl.consume(localContext);
                while (true) {
                    if (!(obj instanceof ContextWrapper)) {
                        owner = null;
                        break;
                    }
                    if (obj instanceof ActivityResultRegistryOwner) {
                        owner = (ActivityResultRegistryOwner) obj;
                        break;
                    }
                    obj = ((ContextWrapper) obj).getBaseContext();
                }
                composerImpl.end(false);
                if (owner == null) {
                    throw new IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
                }
            }
            ActivityResultRegistry registry = owner.getActivityResultRegistry();
            Object rememberedValue12 = composerImpl.rememberedValue();
            if (rememberedValue12 == empty) {
                rememberedValue12 = new LauncherHolder();
                composerImpl.updateRememberedValue(rememberedValue12);
            }
            final LauncherHolder launcherHolder = (LauncherHolder) rememberedValue12;
            Object rememberedValue13 = composerImpl.rememberedValue();
            if (rememberedValue13 == empty) {
                rememberedValue13 = new ManagedLauncher(launcherHolder);
                composerImpl.updateRememberedValue(rememberedValue13);
            }
            final ManagedLauncher launcher = (ManagedLauncher) rememberedValue13;
            // Re-registration happens when the registry, key, contract or updated-state holder
            // changes. The holder is a single remembered state, so a new callback alone does not
            // re-register.
            boolean z2 = composerImpl.changedInstance(launcherHolder) | composerImpl.changedInstance(registry) | composerImpl.changed(key) | composerImpl.changedInstance(contract) | composerImpl.changed(currentOnResult);
            Object rememberedValue14 = composerImpl.rememberedValue();
            if (z2 || rememberedValue14 == empty) {
                rememberedValue14 = new PlayerEffect(launcherHolder, registry, key, contract, currentOnResult, 0);
                composerImpl.updateRememberedValue(rememberedValue14);
            }
            Function1 registerLauncher = (Function1) rememberedValue14;
            boolean changed = composerImpl.changed(registry) | composerImpl.changed(key) | composerImpl.changed(contract);
            Object rememberedValue15 = composerImpl.rememberedValue();
            if (changed || rememberedValue15 == empty) {
                rememberedValue15 = new EffectHandle(registerLauncher);
                composerImpl.updateRememberedValue(rememberedValue15);
            }
            EffectHandle effectHandle = (EffectHandle) rememberedValue15;
            // Keyed on the player and lifecycle source. It is rebuilt when the player, context,
            // selector or lifecycle source instance changes.
            boolean changed2 = composerImpl.changedInstance(exoPlayer) | composerImpl.changedInstance(context) | composerImpl.changedInstance(defaultTrackSelector) | composerImpl.changedInstance(lifecycleSource);
            Object rememberedValue16 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue16 == empty) {
                rememberedValue16 = new PlayerStateEffect(exoPlayer, lifecycleSource, tracks, buffering, importedSubtitle, defaultTrackSelector, context);
                composerImpl.updateRememberedValue(rememberedValue16);
            }
            CoroutineBuilders.effect(exoPlayer, lifecycleSource, (Function1) rememberedValue16, composerImpl);
            String messageKey = (String) message.getValue();
            Object rememberedValue17 = composerImpl.rememberedValue();
            if (rememberedValue17 == empty) {
                rememberedValue17 = new StateTask(message, (SuspendFunction) null, 8);
                composerImpl.updateRememberedValue(rememberedValue17);
            }
            // Keyed by the message text: each new message restarts the task, while setting the
            // same text again does not.
            CoroutineBuilders.launchedEffect(messageKey, composerImpl, (SuspendFunction) rememberedValue17);
            long black = Colors.black;
            UiShape rectangle = ComposeUtils.rectangleShape;
            KeyHolder boxModifier = Helpers.background(modifier, black, rectangle);
            LayoutPolicy boxPolicy = BoxLayout.measurePolicy(ComposeDefaults.topStart, false);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap localMap = composerImpl.currentLocalMap();
            KeyHolder materialized = ComposeUtils.materialize(composerImpl, boxModifier);
            UiNode.COMPANION.getClass();
            NodeFactory factory = NodeSetters.constructor;
            // A new layout node is created while inserting. On recomposition the existing node is
            // reused, and only changed properties are set.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(boxPolicy, composerImpl, setMeasurePolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            NodeUpdater.set(localMap, composerImpl, setLocals);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            NodeUpdater.set(keyHash, composerImpl, setKeyHash);
            NodeCallback keyHashCheck = NodeSetters.keyHashCheck;
            NodeUpdater.apply(composerImpl, keyHashCheck);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdater.set(materialized, composerImpl, setModifier);
            ComposeDefaults boxScope = ComposeDefaults.boxScope;
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            boolean changedPlayer = composerImpl.changedInstance(exoPlayer);
            Object rememberedValue18 = composerImpl.rememberedValue();
            if (changedPlayer || rememberedValue18 == empty) {
                rememberedValue18 = new PlayerViewBinder(exoPlayer, controlsVisible, 1);
                composerImpl.updateRememberedValue(rememberedValue18);
            }
            Function1 createView = (Function1) rememberedValue18;
            Object rememberedValue19 = composerImpl.rememberedValue();
            if (rememberedValue19 == empty) {
                rememberedValue19 = new IndexedLambda(14);
                composerImpl.updateRememberedValue(rememberedValue19);
            }
            Function1 resetView = (Function1) rememberedValue19;
            boolean changedPlayer2 = composerImpl.changedInstance(exoPlayer);
            Object rememberedValue20 = composerImpl.rememberedValue();
            if (changedPlayer2 || rememberedValue20 == empty) {
                rememberedValue20 = new PlayerViewBinder(exoPlayer, fillMode, 0);
                composerImpl.updateRememberedValue(rememberedValue20);
            }
            Function1 updateView = (Function1) rememberedValue20;
            // The create and update binders are rebuilt when the player instance changes; the
            // reset binder is remembered once.
            UiFunctions.androidView(createView, fillMaxSize, resetView, updateView, composerImpl, 3120);
            boolean isBuffering = ((Boolean) buffering.getValue()).booleanValue();
            EmptyModifier modifierCompanion = EmptyModifier.INSTANCE;
            // Both branches open a replaceable group with distinct keys, so toggling the spinner
            // does not disturb the slots after it.
            if (isBuffering) {
                composerImpl.startReplaceableGroup(457859592);
                ProgressIndicators.circular(boxScope.align(modifierCompanion, center), ModifierUtils.color(4284013055L), 0.0f, 0L, 0, 0.0f, composerImpl, 48, 60);
            } else {
                composerImpl.startReplaceableGroup(1308828112);
            }
            composerImpl.end(false);
            if (((Boolean) controlsVisible.getValue()).booleanValue()) {
                composerImpl.startReplaceableGroup(1308887167);
                // The top bar is full width at the top center, inside window insets, over black at
                // 0.65 alpha.
                KeyHolder barModifier = ModifierUtils.padding(Helpers.background(Insets.windowPadding(SizeModifiers.fillMaxWidth(boxScope.align(modifierCompanion, ComposeDefaults.topCenter), 1.0f)), Colors.withAlpha(0.65f, black), rectangle), 12, 4);
                VerticalAlignment centerVertically = ComposeDefaults.centerVertically;
                HorizontalArrangement start = Arrangements.start;
                RowPolicy rowPolicy = RowLayout.measurePolicy(start, centerVertically, composerImpl, 48);
                int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
                LocalMap localMap2 = composerImpl.currentLocalMap();
                KeyHolder materialized2 = ComposeUtils.materialize(composerImpl, barModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(rowPolicy, composerImpl, setMeasurePolicy);
                NodeUpdater.set(localMap2, composerImpl, setLocals);
                NodeKeys.setKeyHash(hashCode2, composerImpl, setKeyHash, composerImpl, keyHashCheck);
                NodeUpdater.set(materialized2, composerImpl, setModifier);
                // Shifting by 9 moves onBack's slot (3072) into the first parameter slot: changed
                // 2048 becomes 4.
                UiFunctions.iconButton(onBack, null, false, null, null, null, Lambdas.backIcon, composerImpl, ((i3 >> 9) & 14) | 805306368, 510);
                long white = Colors.white;
                float f4 = 1.0f;
                // The weight is the constant 1, so this check never fails here.
                if (!(f4 > 0.0f)) {
                    Errors.illegalArgument("invalid weight; must be greater than zero");
                }
                // Shifting by 6 moves title's slot (384) into the first parameter slot: changed
                // 256 becomes 4.
                Texts.text(title, ModifierUtils.paddingDefault(new LayoutWeight(f4, true), 8, 0.0f, 2), white, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composerImpl, ((i3 >> 6) & 14) | 384, 24576, 245752);
                // The action buttons sit in a horizontally scrollable row, so they stay reachable
                // when the bar is narrower than the row.
                KeyHolder actionsModifier = CoroutineBuilders.horizontalScroll(modifierCompanion, CoroutineBuilders.rememberScrollState(composerImpl), false);
                RowPolicy actionsPolicy = RowLayout.measurePolicy(start, ComposeDefaults.top, composerImpl, 0);
                int hashCode3 = Long.hashCode(composerImpl.compoundKeyHash);
                LocalMap localMap3 = composerImpl.currentLocalMap();
                KeyHolder materialized3 = ComposeUtils.materialize(composerImpl, actionsModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(actionsPolicy, composerImpl, setMeasurePolicy);
                NodeUpdater.set(localMap3, composerImpl, setLocals);
                NodeKeys.setKeyHash(hashCode3, composerImpl, setKeyHash, composerImpl, keyHashCheck);
                NodeUpdater.set(materialized3, composerImpl, setModifier);
                Object rememberedValue21 = composerImpl.rememberedValue();
                if (rememberedValue21 == empty) {
                    rememberedValue21 = new StateSetter(subtitleDialog, 23);
                    composerImpl.updateRememberedValue(rememberedValue21);
                }
                UiFunctions.iconButton((UnitCallback) rememberedValue21, null, false, null, null, null, Lambdas.subtitleIcon, composerImpl, 805306374, 510);
                Object rememberedValue22 = composerImpl.rememberedValue();
                if (rememberedValue22 == empty) {
                    rememberedValue22 = new StateSetter(speedDialog, 24);
                    composerImpl.updateRememberedValue(rememberedValue22);
                }
                UiFunctions.iconButton((UnitCallback) rememberedValue22, null, false, null, null, null, Helpers.composableLambda(410983940, new IndexedContent(5, speedState), composerImpl), composerImpl, 805306374, 510);
                Object rememberedValue23 = composerImpl.rememberedValue();
                if (rememberedValue23 == empty) {
                    rememberedValue23 = new StateSetter(fillMode, 25);
                    composerImpl.updateRememberedValue(rememberedValue23);
                }
                UiFunctions.iconButton((UnitCallback) rememberedValue23, null, false, null, null, null, Helpers.composableLambda(-248082141, new StateIcon(fillMode, 0), composerImpl), composerImpl, 805306374, 510);
                // Two node ends close the actions row and the bar row, then the group ends. These
                // must match the starts above.
                composerImpl.end(true);
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(1309795312);
                composerImpl.end(false);
            }
            // A non-null message is drawn centered over the video.
            String str3 = (String) message.getValue();
            if (str3 == null) {
                composerImpl.startReplaceableGroup(1309817259);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(1309817260);
                long white2 = Colors.white;
                KeyHolder messageModifier = ModifierUtils.paddingAll(Helpers.background(boxScope.align(modifierCompanion, center), ModifierUtils.color(3709280565L), rectangle), 16);
                Texts.text(str3, messageModifier, white2, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 384, 0, 262136);
                composerImpl.end(false);
            }
            // Closes the outer box node; the dialogs below are composed after it.
            composerImpl.end(true);
            if (((Boolean) subtitleDialog.getValue()).booleanValue()) {
                composerImpl.startReplaceableGroup(-231505702);
                // Only text-type groups are offered. The list is rebuilt from the latest tracks on
                // every recomposition while the dialog is open.
                GroupList groups = ((Tracks) tracks.getValue()).getGroups();
                ArrayList list = new ArrayList<>();
                int size = groups.size();
                int index = 0;
                while (index < size) {
                    Object group = groups.get(index);
                    index++;
                    // 3 = C.TRACK_TYPE_TEXT
                    if (((Tracks.Group) group).getType() == 3) {
                        list.add(group);
                    }
                }
                Object rememberedValue24 = composerImpl.rememberedValue();
                if (rememberedValue24 == empty) {
                    rememberedValue24 = new StateSetter(subtitleDialog, 27);
                    composerImpl.updateRememberedValue(rememberedValue24);
                }
                // The track options receive the selector, the text groups and the launcher, and
                // can close the dialog through its state.
                CoroutineBuilders.alertDialog((UnitCallback) rememberedValue24, Helpers.composableLambda(1394408101, new DialogButton(subtitleDialog, 0), composerImpl), null, null, Lambdas.subtitleTitle, Helpers.composableLambda(915379178, new TrackOptions(defaultTrackSelector, list, launcher, subtitleDialog), composerImpl), null, 0L, 0L, 0L, 0L, 0.0f, null, composerImpl, 1769526, 16284);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(-229306934);
                composerImpl.end(false);
            }
            if (((Boolean) speedDialog.getValue()).booleanValue()) {
                composerImpl.startReplaceableGroup(-229267316);
                Object rememberedValue25 = composerImpl.rememberedValue();
                if (rememberedValue25 == empty) {
                    rememberedValue25 = new StateSetter(speedDialog, 29);
                    composerImpl.updateRememberedValue(rememberedValue25);
                }
                CoroutineBuilders.alertDialog((UnitCallback) rememberedValue25, Helpers.composableLambda(174040206, new DialogButton(speedDialog, 1), composerImpl), null, null, Lambdas.speedTitle, Helpers.composableLambda(-611254125, new SpeedOptions(exoPlayer, speedState, speedDialog), composerImpl), null, 0L, 0L, 0L, 0L, 0.0f, null, composerImpl, 1769526, 16284);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(-228654198);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block re-invokes this function with the original arguments and flags.
            endRestartGroup.block = new PlayerScreenBlock(exoPlayer, defaultTrackSelector, title, onBack, modifier, i);
        }
    }

    /**
     * Attaches a picked SRT or VTT file to the current item and resumes at the same position and
     * play state. Does nothing without a current item; throws IllegalArgumentException when the
     * name has neither extension.
     */
    public static final void importSubtitles(ExoPlayer player, DefaultTrackSelector trackSelector, Context context, Uri uri) {
        MediaItem currentMediaItem = player.getCurrentMediaItem();
        if (currentMediaItem == null) {
            return;
        }
        // Position and play state are read before setMediaItem, which would otherwise reset them.
        long currentPosition = player.getCurrentPosition();
        boolean playWhenReady = player.getPlayWhenReady();
        Object displayName = null;
        // Any failure in querying, reading or closing becomes a failure value and is then treated
        // as an empty name. An unreadable URI therefore ends in the extension error, not the query
        // exception.
        try {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
            if (cursor != null) {
                try {
                    // An empty cursor yields no name.
                    displayName = cursor.moveToFirst() ? cursor.getString(0) : null;
                } catch (Throwable error) {
                    Helpers.closeFinally(cursor, error);
                    throw error;
                }
                cursor.close();
            }
        } catch (Throwable error) {
            displayName = ResultUtils.createFailure(error);
        }
        String name = (String) (!(displayName instanceof ResultFailure) ? displayName : null);
        if (name == null) {
            name = "";
        }
        // The match ignores case: "movie.SRT" passes and is loaded as SubRip.
        if (!StringUtils.endsWith(name, ".srt", true) && !StringUtils.endsWith(name, ".vtt", true)) {
            throw new IllegalArgumentException("Choose an SRT or VTT subtitle file.");
        }
        String mimeType = StringUtils.endsWith(name, ".vtt", true) ? MimeTypes.TEXT_VTT : MimeTypes.APPLICATION_SUBRIP;
        // selection flag 1 = C.SELECTION_FLAG_DEFAULT
        MediaItem.SubtitleConfiguration configuration = new MediaItem.SubtitleConfiguration.Builder(uri).setMimeType(mimeType).setLabel("Imported subtitles").setLanguage("en").setSelectionFlags(1).build();
        // The subtitle list is replaced, not appended, and playback restarts from the captured
        // position.
        player.setMediaItem(currentMediaItem.buildUpon().setSubtitleConfigurations(UiFunctions.listOf(configuration)).build(), currentPosition);
        // Type 3 is text. This re-enables text tracks and drops manual text overrides, so the new
        // default-flagged English track can be chosen.
        trackSelector.setParameters(trackSelector.buildUponParameters().setTrackTypeDisabled(3, false).clearOverridesOfType(3).setPreferredTextLanguage("en"));
        // prepare is required after replacing the media item; the play state is restored
        // afterwards.
        player.prepare();
        player.setPlayWhenReady(playWhenReady);
    }

    public static final void setFlag(MutableState state, boolean z) {
        state.setValue(Boolean.valueOf(z));
    }

    /**
     * Walks the ContextWrapper chain to the first Activity. Returns null when the chain ends
     * without one, including for a null context.
     */
    public static final Activity findActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            return findActivity(baseContext);
        }
        return null;
    }

    /**
     * Buffer durations in ms: min 15000, max 45000, 1000 before playback starts, 2500 after a
     * rebuffer. The builder requires min to be at least both start values, and max at least min.
     * Time thresholds take priority over the byte-size target.
     */
    public static final androidx.media3.exoplayer.DefaultLoadControl createLoadControl() {
        androidx.media3.exoplayer.DefaultLoadControl loadControl = new androidx.media3.exoplayer.DefaultLoadControl.Builder().setBufferDurationsMs(15000, 45000, 1000, 2500).setPrioritizeTimeOverSizeThresholds(true).build();
        return loadControl;
    }
}
