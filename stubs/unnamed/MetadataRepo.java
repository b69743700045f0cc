package unnamed;

/** Stand-in for emoji2's MetadataRepo (its trie root) under the name the copied code uses. */
public final class MetadataRepo {
    public final Object rootNode = new TrieNode();
}
