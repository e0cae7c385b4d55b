/*
 * Composable slot body that emits one Box with centered content and draws whatever Function2 is
 * held in a remembered MutableState, which starts as null. The state is created on the first pass
 * and read from the composer's slot on every later pass, so content stored in it survives
 * recomposition. The Box node goes through the same create-or-reuse sequence as other nodes: open,
 * set the measure policy, locals, key hash and modifier, then close. The variant field chooses
 * which copy of the body runs.
 */
package app.ui;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable slot body with two copies of one layout that differ only in the group keys they pass
 * to startReplaceGroup; variant 0 takes the first, every other value the second.
 */
public final class LazySlotItem implements Function3 {
    /**
     * 0 selects the first copy of the body; any other value selects the default copy.
     */
    public final int variant;

    /**
     * Only variant is kept; the key argument is not stored in any field.
     */
    public LazySlotItem(long key, int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Modifier.Companion modifier = Modifier.Companion;
        // Marker that rememberedValue returns for a slot holding nothing yet.
        Object empty = Composer.Companion.getEmpty();
        switch (variant) {
            case 0:
                me item = (me) scopeArg;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                float unusedSize = zu.a;
                composer.startReplaceGroup(1575618259);
                composer.endReplaceGroup();
                Object remembered = composer.rememberedValue();
                // rememberedValue returns the empty marker only before anything is stored, so the null-holding
                // state is created once and later passes reuse it through updateRememberedValue.
                if (remembered == empty) {
                    // Structural equality means writing a value equal to the current one does not
                    // invalidate readers of the state.
                    remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(remembered);
                }
                State contentState = (MutableState) remembered;
                // Box policy that centers its children without passing on minimum constraints.
                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // Opens the Box node; the endNode at the end of this branch closes it.
                composer.startReusableNode();
                // Inserting means a new node is being inserted and must be built with the factory;
                // otherwise the existing node is reused through useNode.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                // Each node property is applied only while inserting or when it differs from the
                // remembered value, and it is remembered before being applied so the next pass
                // compares against it.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), measurePolicy)) { composer.updateRememberedValue(measurePolicy); composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    composer.updateRememberedValue(keyHash); composer.apply(keyHash, setHash);
                }
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), materialized)) { composer.updateRememberedValue(materialized); composer.apply(materialized, ComposeUiNode.Companion.getSetModifier()); }
                // The slot draws whatever content has been stored in the state, if any.
                Function2 content = (Function2) contentState.getValue();
                // Both branches open exactly one replace group, so the single endReplaceGroup
                // below always balances. The different keys keep the empty and filled cases from
                // sharing slots.
                if (content == null) {
                    composer.startReplaceGroup(-1538103400);
                } else {
                    composer.startReplaceGroup(-326710903);
                    // Changed flags of 0 give the content no stability information, so it compares
                    // its own inputs.
                    content.invoke(composer, 0);
                }
                // Closes the branch group first, then the node opened by startReusableNode; the closing order must
                // mirror the opening order.
                composer.endReplaceGroup();
                composer.endNode();
                break;
            default:
                me item2 = (me) scopeArg;
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                float unusedSize2 = zu.a;
                // Mirrors case 0 step for step with its own group keys, so a change to one copy
                // must be repeated in the other to keep both variants alike.
                composer2.startReplaceGroup(-1218863531);
                composer2.endReplaceGroup();
                Object remembered2 = composer2.rememberedValue();
                if (remembered2 == empty) {
                    remembered2 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                    composer2.updateRememberedValue(remembered2);
                }
                State contentState2 = (MutableState) remembered2;
                MeasurePolicy measurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int keyHash2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
                Modifier materialized2 = ComposedModifierKt.materializeModifier(composer2, modifier);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory2 = ComposeUiNode.Companion.getConstructor();
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(nodeFactory2);
                } else {
                    composer2.useNode();
                }
                if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), measurePolicy2)) { composer2.updateRememberedValue(measurePolicy2); composer2.apply(measurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), localMap2)) { composer2.updateRememberedValue(localMap2); composer2.apply(localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                Function2 setHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash2)) {
                    composer2.updateRememberedValue(keyHash2); composer2.apply(keyHash2, setHash2);
                }
                if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), materialized2)) { composer2.updateRememberedValue(materialized2); composer2.apply(materialized2, ComposeUiNode.Companion.getSetModifier()); }
                Function2 content2 = (Function2) contentState2.getValue();
                // As in case 0, the null and non-null cases use distinct group keys that are still
                // balanced by one endReplaceGroup.
                if (content2 == null) {
                    composer2.startReplaceGroup(-2101783313);
                } else {
                    composer2.startReplaceGroup(-344894126);
                    content2.invoke(composer2, 0);
                }
                composer2.endReplaceGroup();
                // Closes the Box node opened by startReusableNode in this branch.
                composer2.endNode();
                break;
        }
        // Both variants return Unit.
        return unit;
    }
}
