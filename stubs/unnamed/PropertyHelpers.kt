package unnamed

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

/** Stand-in for Compose's semantics property setters (role by its number) under the name the copied code uses. */
object PropertyHelpers {
    @JvmField
    val properties: Array<PropertyRef?> = arrayOfNulls(0)

    private val roles = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image)

    @JvmStatic
    fun applyDefault(receiver: PropertyReceiver) {
    }

    @JvmStatic
    fun setIntProperty(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = roles[role]
    }
}
