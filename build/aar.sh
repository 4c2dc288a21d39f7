#!/bin/bash
# aar.sh BUILD_DIR: the steps Maven has no plugin for (run in generate-sources)
#  - copies src/main/java and stubs/* into BUILD_DIR/src-main, less the paths in build/excluded.txt
#  - unzips every BUILD_DIR/aar-files/*.aar into BUILD_DIR/aar/<name>/, its classes.jar and libs/*.jar into BUILD_DIR/classes
#  - Debian's aapt: R.java (app + every AAR package) into BUILD_DIR/generated-sources/r, the resources apk BUILD_DIR/resources.apk
#  - BuildConfig
set -euo pipefail
T="$1"; B="$(cd "$(dirname "$0")/.." && pwd)"
FW="${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r/com/elnevik/qalam"
rm -rf "$T/src-main"; mkdir -p "$T/src-main"
cp -r "$B/src/main/java/." "$T/src-main/"
for s in "$B"/stubs/*/; do cp -r "$s." "$T/src-main/"; done
(cd "$T/src-main" && { grep -v '^\s*\(#\|$\)' "$B/build/excluded.txt" || true; } | while read -r p; do rm -rf $p; done)
for f in "$T"/aar-files/*.aar; do
  [ -e "$f" ] || continue
  n=$(basename "$f" .aar); d="$T/aar/$n"
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -q -o "$f" -d "$d"
    [ -d "$d/res" ] && LSTAR=drop MAX_API=29 python3 "$B/build/sanitize_res.py" "$d/res"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*'
    done
  fi
done
S=(-S "$B/src/main/res")
PKGS=()
for d in "$T"/aar/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then S+=(-S "$d/res"); [ -n "$p" ] && PKGS+=("$p"); fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -J "$T/generated-sources/r" -M "$B/src/main/AndroidManifest.xml" "${S[@]}" -A "$B/src/main/assets" \
  --extra-packages "$EXTRA" -I "$FW" -F "$T/resources.apk"
# android:lStar (API 31) was dropped from androidx.core's ColorStateListItem for the API 29 framework-res:
# keep the R field that androidx.core's bytecode reads, pointing at its own app-namespace lStar.
grep -rl 'ColorStateListItem_lStar' "$T/generated-sources/r" | while read -r r; do
  grep -q 'ColorStateListItem_android_lStar' "$r" || \
    sed -i 's#\(public static final int ColorStateListItem_lStar\s*=\s*\([0-9]*\);\)#\1\n        public static final int ColorStateListItem_android_lStar = \2;#' "$r"
done
cat > "$T/generated-sources/r/com/elnevik/qalam/BuildConfig.java" <<'JAVA'
package com.elnevik.qalam;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "com.elnevik.qalam";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";

  /** The backend's address: the system property qalam.server (runs and tests: the stand-in server), else the given one. */
  public static String server(String address) {
    return System.getProperty("qalam.server", address);
  }
}
JAVA
