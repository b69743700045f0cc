#!/usr/bin/env bash
# Usage: android-res.sh <basedir> <build-dir> <android-all.jar>
set -euo pipefail
BASE=$1; T=$2; ANDROID_ALL=$3
FW=/usr/share/android-framework-res/framework-res.apk
[ -f "$FW" ] || { echo "missing $FW: apt-get install aapt android-framework-res" >&2; exit 1; }
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt" >&2; exit 1; }
W=$T/android-res; mkdir -p "$W"
# 0. unzip each AAR once into <build-dir>/aar/<scope>/<group.artifact-version>/
for scope in main test; do
  mkdir -p "$T/aar/$scope"
  for d in "$T/aar/$scope"/*/; do
    if [ -d "$d" ] && [ ! -e "$T/aar-files/$scope/$(basename "$d").aar" ]; then rm -rf "$d"; fi
  done
  for f in "$T/aar-files/$scope"/*.aar; do
    [ -e "$f" ] || continue
    d=$T/aar/$scope/$(basename "$f" .aar)
    [ -d "$d" ] && continue
    mkdir -p "$d"
    unzip -qo "$f" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'assets/*' 'AndroidManifest.xml' 'R.txt' 2>/dev/null || true
  done
done
# 1. AAR classes.jar (and libs/*.jar) -> target/classes (main) / target/test-classes (test)
for pair in main:classes test:test-classes; do
  scope=${pair%%:*}; out=$T/${pair#*:}; mkdir -p "$out"
  [ -d "$T/aar/$scope" ] || continue
  jars=$(find "$T/aar/$scope" \( -name classes.jar -o -path '*/libs/*.jar' \) | sort)
  stamp=$W/$scope-classes.stamp; sig=$(echo "$jars" | md5sum | cut -c1-32)
  if [ "$(cat "$stamp" 2>/dev/null)" != "$sig" ]; then
    rm -rf "$out"; mkdir -p "$out"   # the AAR set changed: start from an empty output dir
    for j in $jars; do unzip -qqo "$j" -d "$out" || [ $? -eq 1 ]; done
    echo "$sig" > "$stamp"
  fi
done
# 2. Copy each main AAR's res/ and fix aapt2-only syntax that aapt (v1) rejects.
rm -rf "$W/res" && mkdir -p "$W/res"
S_ARGS=(); PKGS=()
while IFS= read -r man; do
  d=$(dirname "$man")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$W/res/$(basename "$d")"; S_ARGS+=(-S "$W/res/$(basename "$d")")
  elif [ ! -s "$d/R.txt" ]; then continue; fi    # no resources and no R symbols: no R class
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$man" | head -1)")
done < <(find "$T/aar/main" -name AndroidManifest.xml | sort)
{ grep -rlE '<id name=' "$W/res" || true; } | xargs -r sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item name="\1" type="id"/>#g'
# 3. framework-res.apk is API 29: overlay "android" package defining newer framework
#    resources the libraries use, with their real IDs read from android.R$<type> in android-all.
ALLRES=("$BASE/src/main/res" "$W/res")
[ -s "$W/fw.txt" ] || aapt dump resources "$FW" 2>/dev/null | sed -n 's/.*spec resource 0x[0-9a-f]* android:\([a-z]*\/[A-Za-z0-9_.]*\).*/\1/p' | sort -u > "$W/fw.txt"
{ grep -rhoE '@android:[a-z]+/[A-Za-z0-9_.]+' "${ALLRES[@]}" | sed 's/^@android://' || true
  grep -rhoE '(name="android:|\?android:attr/|\?android:| android:)[A-Za-z0-9_]+' "${ALLRES[@]}" | sed -E 's/.*://; s#^attr/##; s#^#attr/#' || true
} | sort -u > "$W/refs.txt"
comm -23 "$W/refs.txt" "$W/fw.txt" > "$W/missing.txt"
FAKE=$W/fake-android.apk; EXTRA_I=()
if [ -s "$W/missing.txt" ]; then
  rm -rf "$W/fake" && mkdir -p "$W/fake/res/values" "$W/rclass"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$W/fake/AndroidManifest.xml"
  { echo '<resources>'
    for type in $(cut -d/ -f1 "$W/missing.txt" | sort -u); do
      (cd "$W/rclass" && unzip -qo "$ANDROID_ALL" "android/R\$$type.class")
      javap -constants -cp "$W/rclass" "android.R\$$type" | sed -n 's/.* int \([A-Za-z0-9_]*\) = \(-\?[0-9]*\);/\1 \2/p' > "$W/ids-$type.txt"
      for n in $(grep "^$type/" "$W/missing.txt" | cut -d/ -f2); do
        id=$(awk -v n="${n//./_}" '$1==n{print $2}' "$W/ids-$type.txt")
        [ -n "$id" ] || { echo "warning: android:$type/$n unknown in android-all" >&2; continue; }
        case $type in
          attr) echo "<attr name=\"$n\" format=\"reference|color|boolean|integer|float|dimension|fraction|string\"/>";;
          color|drawable) echo "<$type name=\"$n\">#00000000</$type>";;
          dimen) echo "<dimen name=\"$n\">0dp</dimen>";;
          integer) echo "<integer name=\"$n\">0</integer>";;
          bool) echo "<bool name=\"$n\">false</bool>";;
          style) echo "<style name=\"$n\"/>";;
          *) echo "<item type=\"$type\" name=\"$n\">0</item>";;
        esac
        printf '<public type="%s" name="%s" id="0x%08x"/>\n' "$type" "$n" "$id"
      done
    done
    echo '</resources>'; } > "$W/fake/res/values/values.xml"
  aapt package -f -x -M "$W/fake/AndroidManifest.xml" -S "$W/fake/res" -F "$FAKE"
  EXTRA_I=(-I "$FAKE")
fi
# 4. One aapt run: R.java for the app and every library package + the resource APK.
GEN=$T/generated-sources/r; OUT=$T/robolectric; rm -rf "$GEN"; mkdir -p "$GEN" "$OUT"
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
EXTRA_PKGS=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" -S "$BASE/src/main/res" "${S_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FW" "${EXTRA_I[@]}" ${EXTRA_PKGS:+--extra-packages "$EXTRA_PKGS"} \
  -J "$GEN" -F "$OUT/resources.ap_" 2> >(grep -v '^ResourceType W' >&2)
# 5. Robolectric 4.18.1 reads only these 3 keys of its build-system API file.
P=$T/generated-test-resources/robolectric/com/android/tools; mkdir -p "$P"
PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
cat > "$P/test_config.properties" <<PROPS
android_resource_apk=$OUT/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_custom_package=$PKG
PROPS
