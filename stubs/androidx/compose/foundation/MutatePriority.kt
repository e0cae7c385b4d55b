// Stand-in for Compose foundation's MutatePriority: the priority a scroll or other mutation runs at.
package androidx.compose.foundation

enum class MutatePriority { Default, UserInput, PreventUserInput }
