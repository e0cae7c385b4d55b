// Stand-in for Compose UI's InspectorInfo (androidx.compose.ui.platform): the name and properties
// an element shows to the layout inspector, kept as values.
package androidx.compose.ui.platform

class InspectorInfo {
    var name: String? = null
    val properties = ValueElementSequence()
}

class ValueElementSequence {
    val values = linkedMapOf<String, Any?>()

    operator fun set(name: String, value: Any?) {
        values[name] = value
    }
}
