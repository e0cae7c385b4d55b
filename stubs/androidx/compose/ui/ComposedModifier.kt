// Stand-in for Compose UI's materializeModifier: composed modifiers are not used here, so the chain
// is already material.
@file:JvmName("ComposedModifierKt")

package androidx.compose.ui

import androidx.compose.runtime.Composer

fun Composer.materializeModifier(modifier: Modifier): Modifier = modifier
