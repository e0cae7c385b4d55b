/*
 * Checks a condition by asking the owner whether the holder's value, read again on each check and
 * cast to Entry, is valid at a fixed index.
 */
package app.ui;

public final class ConditionCheck implements Condition {
    public final ConditionOwner owner;
    public final BoxedValue holder;
    public final int index;

    public ConditionCheck(ConditionOwner conditionOwner, BoxedValue boxedValue, int index) {
        this.owner = conditionOwner;
        this.holder = boxedValue;
        this.index = index;
    }

    @Override
    public final boolean check() {
        return this.owner.isValid((Entry) this.holder.value, this.index);
    }
}
