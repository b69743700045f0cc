package unnamed;

import androidx.compose.ui.text.input.OffsetMapping;

/** Stand-in for compose-ui's OffsetMapping under the name the copied code uses; convert is its originalToTransformed. */
public interface Store extends OffsetMapping {
    default int convert(int offset) {
        return originalToTransformed(offset);
    }
}
