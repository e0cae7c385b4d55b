package app.ui;

/**
 * Composable slot body with two copies of one layout that differ only in the group keys they pass
 * to W; variant 0 takes the first, every other value the second.
 */
public final class LazySlotItem implements cr0 {
    public final int variant;

    public LazySlotItem(long key, int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        x73 unit = x73.a;
        hm1 modifier = hm1.a;
        yr empty = l00.a;
        switch (variant) {
            case 0:
                me item = (me) scopeArg;
                n00 composer = (n00) composerArg;
                ((Number) changedArg).intValue();
                float unusedSize = zu.a;
                ur0 groupImpl = (ur0) composer;
                groupImpl.W(1575618259);
                groupImpl.p(false);
                ur0 rememberImpl = (ur0) composer;
                Object remembered = rememberImpl.L();
                // L returns the empty marker only before anything is stored, so the null-holding
                // state is created once and later passes reuse it through g0.
                if (remembered == empty) {
                    remembered = pz0.X(null);
                    rememberImpl.g0(remembered);
                }
                // This state is the one the content is read from below; replacing it with a fresh
                // state each pass would drop the stored content.
                mt2 contentState = (qp1) remembered;
                jk1 measurePolicy = po.d(h6.j, false);
                int keyHash = c31.E(composer);
                ur0 layoutImpl = (ur0) composer;
                w12 localMap = layoutImpl.l();
                km1 materialized = tw1.M(composer, modifier);
                f00.c.getClass();
                j10 nodeFactory = e00.b;
                layoutImpl.Z();
                // S set means a new node is being inserted and must be built with the factory;
                // otherwise the existing node is reused through j0.
                if (layoutImpl.S) {
                    layoutImpl.k(nodeFactory);
                } else {
                    layoutImpl.j0();
                }
                e21.L(measurePolicy, composer, e00.e);
                e21.L(localMap, composer, e00.d);
                fd setHash = e00.f;
                // The hash is written on insert or when the stored value no longer equals keyHash,
                // so an unchanged hash costs no write.
                if (layoutImpl.S || !d31.g(layoutImpl.L(), keyHash)) {
                    os2.q(keyHash, layoutImpl, keyHash, setHash);
                }
                e21.L(materialized, composer, e00.c);
                // The slot draws whatever content has been stored in the state, if any.
                br0 content = (br0) contentState.getValue();
                // Each branch opens its own group key, so the empty and filled cases are kept
                // apart.
                if (content == null) {
                    layoutImpl.W(-1538103400);
                } else {
                    layoutImpl.W(-326710903);
                    content.invoke(composer, 0);
                }
                // Closes the branch group first, then the node opened by Z; the closing order must
                // mirror the opening order.
                layoutImpl.p(false);
                layoutImpl.p(true);
                break;
            default:
                me item2 = (me) scopeArg;
                n00 composer2 = (n00) composerArg;
                ((Number) changedArg).intValue();
                float unusedSize2 = zu.a;
                ur0 groupImpl2 = (ur0) composer2;
                groupImpl2.W(-1218863531);
                groupImpl2.p(false);
                ur0 rememberImpl2 = (ur0) composer2;
                Object remembered2 = rememberImpl2.L();
                if (remembered2 == empty) {
                    remembered2 = pz0.X(null);
                    rememberImpl2.g0(remembered2);
                }
                mt2 contentState2 = (qp1) remembered2;
                jk1 measurePolicy2 = po.d(h6.j, false);
                int keyHash2 = c31.E(composer2);
                ur0 layoutImpl2 = (ur0) composer2;
                w12 localMap2 = layoutImpl2.l();
                km1 materialized2 = tw1.M(composer2, modifier);
                f00.c.getClass();
                j10 nodeFactory2 = e00.b;
                layoutImpl2.Z();
                if (layoutImpl2.S) {
                    layoutImpl2.k(nodeFactory2);
                } else {
                    layoutImpl2.j0();
                }
                e21.L(measurePolicy2, composer2, e00.e);
                e21.L(localMap2, composer2, e00.d);
                fd setHash2 = e00.f;
                if (layoutImpl2.S || !d31.g(layoutImpl2.L(), keyHash2)) {
                    os2.q(keyHash2, layoutImpl2, keyHash2, setHash2);
                }
                e21.L(materialized2, composer2, e00.c);
                br0 content2 = (br0) contentState2.getValue();
                if (content2 == null) {
                    layoutImpl2.W(-2101783313);
                } else {
                    layoutImpl2.W(-344894126);
                    content2.invoke(composer2, 0);
                }
                layoutImpl2.p(false);
                layoutImpl2.p(true);
                break;
        }
        return unit;
    }
}
