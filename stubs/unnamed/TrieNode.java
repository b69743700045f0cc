package unnamed;

import android.util.SparseArray;

/** Stand-in for emoji2's MetadataRepo.Node under the name the copied code uses. */
public final class TrieNode {
    public final SparseArray<TrieNode> children = new SparseArray<>();
    public EmojiMetadata metadata;
}
