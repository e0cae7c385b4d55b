/*
 * Interface exposing the shared DefaultsHolderCompanion instance through its Companion constant.
 */
package app.ui;

public interface DefaultsHolder {
    DefaultsHolderCompanion Companion = DefaultsHolderCompanion.INSTANCE;
}
