/*
 * Abstract class that adds no members of its own to vu2.
 */
package app.ui;

public abstract class AbstractFacade extends vu2 {}
