// Stand-in for Compose UI's MeasurePolicy: a layout's rule. Nothing is measured here; the policy's
// class names the node's kind (Box, Row, Column ...).
package androidx.compose.ui.layout

interface MeasurePolicy
