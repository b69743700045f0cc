/*
 * Keeps extension-to-MIME tables and uses them in two ways. createOpenFileIntent turns
 * comma-separated accept strings into an OPEN_DOCUMENT intent limited to supported types.
 * isAcceptedFile checks a chosen file's name, declared type and size against the same table.
 * matchesMimeType supplies the wildcard matching used while filtering.
 */
package unnamed;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class MimeTypes {
  public static final Map imageExtensionMimeTypes = MapsKt.mapOf(
      new Pair(".png", "image/png"),
      new Pair(".jpg", "image/jpeg"),
      new Pair(".jpeg", "image/jpeg"),
      new Pair(".webp", "image/webp"));

  /**
   * Every known extension, archives included, in the insertion order images, documents, archive,
   * text; both the extension mapping and isAcceptedFile read it.
   */
  public static final LinkedHashMap extensionToMimeType;

  /**
   * Distinct MIME values of the image, document and text tables, so text/plain appears once
   * despite its many extensions.
   */
  public static final Set allMimeTypes;

  /**
   * Types outside text/ that isAcceptedFile still treats as plain text for extensions mapped to
   * text/plain.
   */
  public static final Set textualMimeTypes;

  static {
    Map documentExtensionMimeTypes = MapsKt.mapOf(new Pair(".pdf", "application/pdf"),
      new Pair(".docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"));
    Map archiveExtensionMimeTypes = Collections.singletonMap(".zip", "application/zip");
    archiveExtensionMimeTypes.getClass();

    Map textFileExtensionMimeTypes = MapsKt.mapOf(new Pair(".txt", "text/plain"),
      new Pair(".log", "text/plain"),
      new Pair(".md", "text/markdown"),
      new Pair(".markdown", "text/markdown"),
      new Pair(".json", "application/json"),
      new Pair(".csv", "text/csv"),
      new Pair(".ts", "text/plain"),
      new Pair(".tsx", "text/plain"),
      new Pair(".js", "text/plain"),
      new Pair(".jsx", "text/plain"),
      new Pair(".mjs", "text/plain"),
      new Pair(".cjs", "text/plain"),
      new Pair(".css", "text/plain"),
      new Pair(".html", "text/plain"),
      new Pair(".htm", "text/plain"),
      new Pair(".xml", "text/plain"),
      new Pair(".yaml", "text/plain"),
      new Pair(".yml", "text/plain"),
      new Pair(".toml", "text/plain"),
      new Pair(".py", "text/plain"),
      new Pair(".java", "text/plain"),
      new Pair(".go", "text/plain"),
      new Pair(".rs", "text/plain"),
      new Pair(".c", "text/plain"),
      new Pair(".h", "text/plain"),
      new Pair(".cpp", "text/plain"),
      new Pair(".hpp", "text/plain"),
      new Pair(".cs", "text/plain"),
      new Pair(".sh", "text/plain"),
      new Pair(".ps1", "text/plain"),
      new Pair(".sql", "text/plain"));

    Map linkedHashMap = new LinkedHashMap(imageExtensionMimeTypes);
    linkedHashMap.putAll(documentExtensionMimeTypes);
    Map linkedHashMap2 = new LinkedHashMap(linkedHashMap);
    linkedHashMap2.putAll(archiveExtensionMimeTypes);
    LinkedHashMap linkedHashMap3 = new LinkedHashMap(linkedHashMap2);
    linkedHashMap3.putAll(textFileExtensionMimeTypes);
    extensionToMimeType = linkedHashMap3;

    // archives are only offered when explicitly requested
    Map linkedHashMap4 = new LinkedHashMap(imageExtensionMimeTypes);
    linkedHashMap4.putAll(documentExtensionMimeTypes);
    LinkedHashMap linkedHashMap5 = new LinkedHashMap(linkedHashMap4);
    linkedHashMap5.putAll(textFileExtensionMimeTypes);
    allMimeTypes = CollectionsKt.toSet((Iterable) linkedHashMap5.values());

    textualMimeTypes = ArraysKt.toSet(new String[]{"application/javascript", "application/sql", "application/toml", "application/xml", "application/x-httpd-php", "application/x-javascript", "application/x-sh", "application/x-yaml", "application/yaml"});
  }

  public static Intent createOpenFileIntent(String[] acceptedFileTypes, boolean allowMultiple) {
    acceptedFileTypes.getClass();
    ArrayList splitTypes = new ArrayList();
    for (String element : acceptedFileTypes) {
      // An entry may hold several types separated by commas; each piece is trimmed, lowercased
      // with the root locale, and dropped if empty.
      CollectionsKt.addAll(splitTypes, StringsKt.split(element, new char[]{','}, false, 0));
    }

    ArrayList lowerCasedTypes = new ArrayList(CollectionsKt.collectionSizeOrDefault(splitTypes, 10));
    int splitCount = splitTypes.size();
    for (int i = 0; i < splitCount; i++) {
      String trimmed = StringsKt.trim((String) splitTypes.get(i)).toString();
      Locale locale = Locale.ROOT;
      String localType = trimmed.toLowerCase(locale);
      lowerCasedTypes.add(localType);
    }

    ArrayList processedTypes = new ArrayList();
    int lowerCasedCount = lowerCasedTypes.size();
    for (int i = 0; i < lowerCasedCount; i++) {
      Object element = lowerCasedTypes.get(i);
      if (((String) element).length() > 0) {
        processedTypes.add(element);
      }
    }

    // known extensions among the requested types
    ArrayList allSuppliedImageExt = new ArrayList();
    int processedCount = processedTypes.size();
    for (int i = 0; i < processedCount; i++) {
      Object element = processedTypes.get(i);
      String type = (String) element;
      // Only dot-prefixed entries present in extensionToMimeType count here; an unknown one such
      // as .exe is left out.
      if (StringsKt.startsWith(type, '.', false) && extensionToMimeType.containsKey(type)) {
        allSuppliedImageExt.add(element);
      }
    }

    ArrayList normalized = new ArrayList(CollectionsKt.collectionSizeOrDefault(processedTypes, 10));
    for (int i = 0; i < processedCount; i++) {
      String type = (String) processedTypes.get(i);
      // Known extensions become their MIME type; unknown extensions and plain MIME patterns pass
      // through unchanged, so an unknown extension later matches nothing.
      if (StringsKt.startsWith(type, '.', false)) {
        String mapped = (String) extensionToMimeType.get(type);
        if (mapped != null) {
          type = mapped;
        }
      }
      normalized.add(type);
    }

    Set supportedByProject = allMimeTypes;
    // Either .zip or application/zip adds application/zip to the candidates; the loop stops at the
    // first such entry.
    if (!processedTypes.isEmpty()) {
      for (int i = 0; i < processedCount; i++) {
        String it = (String) processedTypes.get(i);
        if (!Intrinsics.areEqual(it, ".zip") && !Intrinsics.areEqual(it, "application/zip")) {
          continue;
        }
        LinkedHashSet withZip = new LinkedHashSet(MapsKt.mapCapacity(supportedByProject.size() + 1));
        withZip.addAll(supportedByProject);
        withZip.add("application/zip");
        supportedByProject = withZip;
        break;
      }
    }

    if (!normalized.isEmpty()) {
      boolean acceptsAll = false;
      int normalizedCount = normalized.size();
      for (int i = 0; i < normalizedCount; i++) {
        if (Intrinsics.areEqual((String) normalized.get(i), "*/*")) {
          acceptsAll = true;
          break;
        }
      }

      if (!acceptsAll) {
        LinkedHashSet filtered = new LinkedHashSet();
        for (Object element : supportedByProject) {
          String mimeType = (String) element;
          for (int i = 0; i < normalizedCount; i++) {
            String pattern = (String) normalized.get(i);
            if (matchesMimeType(pattern, mimeType)) {
              filtered.add(element);
              break;
            }
          }
        }
        supportedByProject = filtered;
      }
    }

    // Any known extension in the request adds application/octet-stream, which matches
    // isAcceptedFile accepting that declared type for every known extension.
    if (!allSuppliedImageExt.isEmpty()) {
      LinkedHashSet withOctetStream = new LinkedHashSet(MapsKt.mapCapacity(supportedByProject.size() + 1));
      withOctetStream.addAll(supportedByProject);
      withOctetStream.add("application/octet-stream");
      supportedByProject = withOctetStream;
    }

    if (!supportedByProject.isEmpty()) {
      Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
      intent.addCategory("android.intent.category.OPENABLE");
      String mimeType = "image/*";
      for (Object element : supportedByProject) {
        if (!StringsKt.startsWith((String) element, "image/", false)) {
          mimeType = "*/*";
          break;
        }
      }

      intent.setType(mimeType);
      intent.putExtra(
          "android.intent.extra.MIME_TYPES",
          (String[]) CollectionsKt.toList(supportedByProject).toArray(new String[0])
      );

      intent.putExtra(
          "android.intent.extra.ALLOW_MULTIPLE",
          allowMultiple
      );

      return intent;
    }

    Logger.error("No accepted file type is supported");
    return null;
  }

  /**
   * Accepts a file only if it has a non-blank name, a size from 1 to maxAllowed, a known
   * extension, and a declared type compatible with that extension. For example, "Notes.MD"
   * declared as "text/plain; charset=utf-8" with size 10 and max 100 gives extension md and
   * expected type text/markdown, and text/plain is accepted as an alias.
   */
  public static boolean isAcceptedFile(String fileName, String fileType, Long size, long maxAllowed) {
    if (fileName != null && !StringsKt.isBlank(fileName) && size != null && maxAllowed >= 1L) {
      long sizeValue = size;
      if (1L <= sizeValue && sizeValue <= maxAllowed) {
        Locale locale = Locale.ROOT;
        String lowerCaseName = fileName.toLowerCase(locale);
        // Takes the text after the last dot, lowercased; a name with no dot or ending in a dot
        // gives an empty extension, which is rejected.
        String extension = StringsKt.substringAfterLast(lowerCaseName, '.', "");
        if (extension.length() <= 0) {
          extension = null;
        }

        if (extension != null) {
          String extensionWithDot = ".".concat(extension);
          String expectedMime = (String) extensionToMimeType.get(extensionWithDot);
          if (expectedMime != null) {
            // Parameters after ';' are dropped, then the type is trimmed and lowercased; a null
            // type becomes empty.
            String mimeType = StringsKt.trim(StringUtils.substringBefore(fileType == null ? "" : fileType, ';')).toString().toLowerCase(locale);
            // An empty or application/octet-stream declared type passes for any known extension.
            // Beyond an exact match, each listed expected type has its own aliases, and text/plain
            // extensions accept any text/ type or a textualMimeTypes entry.
            if (mimeType.length() == 0
                || mimeType.equals("application/octet-stream")
                || mimeType.equals(expectedMime)
                || expectedMime.equals("image/jpeg") && mimeType.equals("image/jpg")
                || expectedMime.equals("text/markdown")
                    && ArraysKt.toSet(new String[]{"text/plain", "text/x-markdown"}).contains(mimeType)
                || expectedMime.equals("application/json")
                    && ArraysKt.toSet(new String[]{"text/plain", "text/json"}).contains(mimeType)
                || expectedMime.equals("text/csv")
                    && ArraysKt.toSet(new String[]{"text/plain", "application/csv"}).contains(mimeType)
                || expectedMime.equals("text/plain")
                    && (mimeType.startsWith("text/") || textualMimeTypes.contains(mimeType))) {
              return true;
            }
          }
        }
      }
    }

    return false;
  }

  public static boolean matchesMimeType(String pattern, String mimeType) {
    if (!Intrinsics.areEqual(pattern, mimeType)) {
      pattern.getClass();
      if (!pattern.endsWith("/*") || !StringsKt.startsWith(mimeType, StringUtils.substringBefore(pattern, '/').concat("/"), false)) {
        return false;
      }
    }

    return true;
  }
}
