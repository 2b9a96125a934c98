#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources); see pom.xml.
#  1. unzips every AAR's classes.jar (and libs/*.jar) into target/classes
#     (compile/runtime-scope AARs) or target/test-classes (test-only AARs),
#     because Maven never puts an .aar on a class path;
#  2. links app + AAR res/ with Debian's aapt (v1) into target/resources.ap_
#     and generates R.java for the app and for every AAR package that has an R.
# Inputs are two lists written by maven-dependency-plugin:build-classpath.
set -euo pipefail

export LC_ALL=C
BASEDIR=$1     # ${project.basedir}
TARGET=$2      # ${project.build.directory}
REPO=$3        # ${settings.localRepository}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MAIN_LIST=$TARGET/aar/main.list   # includeScope=runtime  (compile + runtime)
ALL_LIST=$TARGET/aar/all.list     # includeScope=test     (everything)
GEN=$TARGET/generated-sources/aapt
APK=$TARGET/resources.ap_

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

split() { tr ':' '\n' < "$1" | sed '/^$/d' | sort -u; }   # path list -> one per line
unzip_to() {  # zip dest
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"
  else (cd "$2" && "${JAR:-jar}" xf "$1"); fi
}
explode() {   # aar -> target/aar/x/<group_artifact_version>/ (once)
  local rel=${1#"$REPO"/} d
  d=$TARGET/aar/x/$(dirname "$rel" | tr '/' '_')
  [ -f "$d/.done" ] || { rm -rf "$d"; unzip_to "$1" "$d"; touch "$d/.done"; }
  echo "$d"
}
add_classes() {   # list-of-aars classes-dir
  local stamp=$2/.aar-classes.stamp
  if [ -f "$stamp" ] && cmp -s "$1" "$stamp"; then return; fi
  rm -rf "$2"   # AAR set changed: drop stale library classes (javac/resources refill it)
  mkdir -p "$2"
  while read -r aar; do
    local d; d=$(explode "$aar")
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip_to "$j" "$2"; done
  done < "$1"
  cp "$1" "$stamp"
}

update() { cmp -s "$1" "$2" || mv "$1" "$2"; rm -f "$1"; }  # keep mtime if unchanged
mkdir -p "$TARGET/aar"
split "$MAIN_LIST" > "$TARGET/aar/main.tmp"; update "$TARGET/aar/main.tmp" "$TARGET/aar/main.txt"
split "$ALL_LIST" | comm -23 - "$TARGET/aar/main.txt" > "$TARGET/aar/test.tmp"; update "$TARGET/aar/test.tmp" "$TARGET/aar/test.txt"
add_classes "$TARGET/aar/main.txt" "$TARGET/classes"
add_classes "$TARGET/aar/test.txt" "$TARGET/test-classes"

# ---- aapt: app res first (wins), then each AAR's res as an overlay ----------
args=(-S "$BASEDIR/src/main/res") assets=()
[ -d "$BASEDIR/src/main/assets" ] && assets+=(-A "$BASEDIR/src/main/assets")
pkgs=()
while read -r aar; do
  d=$(explode "$aar")
  [ -d "$d/res" ] && args+=(-S "$d/res")
  [ -n "$(ls -A "$d/assets" 2>/dev/null)" ] && assets+=(-A "$d/assets")
  # an AAR whose R.txt is non-empty references its own R class at runtime
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done < "$TARGET/aar/main.txt"
# com.android.databinding.library keeps the R class of the app's own sources (its ids keep their values)
extra=$(printf '%s\n' "${pkgs[@]}" | grep -vx 'com.android.databinding.library' | sort -u | paste -sd: -)

# skip if nothing changed since the last link
inputs=("$BASEDIR/src/main/res" "$BASEDIR/src/main/AndroidManifest.xml" "$TARGET/aar/main.txt" "$0")
[ -d "$BASEDIR/src/main/assets" ] && inputs+=("$BASEDIR/src/main/assets")
if [ -f "$APK" ] && [ -d "$GEN" ] && [ -z "$(find "${inputs[@]}" -newer "$APK" -print -quit)" ]; then
  exit 0
fi
rm -rf "$GEN"; mkdir -p "$GEN"
"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASEDIR/src/main/AndroidManifest.xml" "${args[@]}" ${assets[@]+"${assets[@]}"} \
  -I "$FRAMEWORK_RES" -J "$GEN" ${extra:+--extra-packages "$extra"} -F "$APK.tmp"
mv "$APK.tmp" "$APK"
