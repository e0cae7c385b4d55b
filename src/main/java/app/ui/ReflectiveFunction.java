package app.ui;

import java.util.List;
import java.util.Map;

/**
 * A callable reflective member, invoked with positional arguments or an argument map.
 */
public interface ReflectiveFunction extends ReflectiveMember {
    Object call(Object... args);

    Object callBy(Map args);

    List getParameters();

    ReflectiveType getReturnType();

    List getTypeParameters();

    ReflectiveVisibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();
}
