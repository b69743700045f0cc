/*
 * Lazily yields entries, keys, values or set elements from slot storage: one shared inline scan
 * reads packed control bytes and passes each full slot's index to a sequence builder, which reads
 * the parallel arrays at that index.
 */
package unnamed

private inline fun forEachFullSlot(controlWords: LongArray, action: (Int) -> Unit) {
    // The final control word is never scanned, so a three-word array visits groups 0 and 1 only.
    val lastGroup = controlWords.size - 2
    for (group in 0..lastGroup) {
        val controlWord = controlWords[group]
        // Only 7 slots of the last group are scanned.
        val slotCount = if (group == lastGroup) 7 else 8
        for (slot in 0 until slotCount) {
            // Slot n's byte sits n*8 bits up, so slot 2 is bits 16 to 23.
            val control = (controlWord shr (slot * 8)) and 0xFF
            if (control < 0x80) { // isFull
                // Group 2, slot 3 gives index 19 into the parallel arrays.
                action(group * 8 + slot)
            }
        }
    }
}

internal suspend fun SequenceScope<Any?>.emitEntries(map: MapView) {
    forEachFullSlot(map.storage.controlWords) { index ->
        val storage = map.storage
        yield(TaggedPair(1, storage.keys[index], storage.values[index]))
    }
}

internal suspend fun SequenceScope<Any?>.emitKeys(map: MapView) {
    val storage = map.storage
    val keys = storage.keys
    forEachFullSlot(storage.controlWords) { index ->
        yield(keys[index])
    }
}

internal suspend fun SequenceScope<Any?>.emitValues(view: ValuesView) {
    // Throws ClassCastException unless the source is a ScatterMapStorage.
    val storage = view.source as ScatterMapStorage
    val values = storage.values
    forEachFullSlot(storage.controlWords) { index ->
        yield(values[index])
    }
}

internal suspend fun SequenceScope<Any?>.emitSetElements(set: SetView) {
    val storage = set.storage
    val keys = storage.keys
    forEachFullSlot(storage.controlWords) { index ->
        yield(keys[index])
    }
}
