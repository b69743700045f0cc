package unnamed;

/** Stand-in for emoji2's MetadataRepoLoaderCallback under the name the copied code uses. */
public interface LoadCallback {
    void onLoaded(EmojiMetadata metadata);

    void onFailed(Throwable error);
}
