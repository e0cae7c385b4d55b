// Stand-in for material3's AlertDialog in the compiled form decompiled (Java) callers use: the
// parameters R8 left (the icon out), then the composer, changed flags and `$default` mask. It shows
// as the Kotlin form in Controls.kt does. Written in Java: the compiled form has one changed int for
// thirteen parameters, which no Kotlin composable compiles to.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AndroidAlertDialog_androidKt {
    private AndroidAlertDialog_androidKt() {}

    public static void AlertDialog(Function0<Unit> onDismissRequest, Function2<? super Composer, ? super Integer, Unit> confirmButton, Modifier modifier,
            Function2<? super Composer, ? super Integer, Unit> dismissButton, Function2<? super Composer, ? super Integer, Unit> title,
            Function2<? super Composer, ? super Integer, Unit> text, Shape shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, float tonalElevation, Object properties, Composer composer, int changed, int defaults) {
        ControlsKt.AlertDialog(onDismissRequest, confirmButton, modifier != null ? modifier : Modifier.Companion, dismissButton, title, text, composer, 0, 0);
    }
}
