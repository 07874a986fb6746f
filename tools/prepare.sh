#!/usr/bin/env bash
# Unzips the AARs onto the class path and makes R and target/resources.ap_ with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
FW=/usr/share/android-framework-res/framework-res.apk
X=$T/aar-x
OUT=${1:-}   # with a folder: only R and the .ap_ into it (the AARs were unpacked before)
if [ -z "$OUT" ]; then
rm -rf "$X" "$T/generated-sources/r" "$T/ids-res" "$T/aar-classes"
mkdir -p "$X" "$T/aar-classes" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/ids-res/values" src/main/assets

unpack() { # aar dir-for-classes
  local a=$1 d=$X/$(basename "$1" .aar)
  mkdir -p "$d" && unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$2"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
  return 0
}
for a in "$T"/aar/*.aar; do unpack "$a" "$T/aar-classes"; done
cp -r "$T/aar-classes/." "$T/classes/"
for a in "$T"/aar-test/*.aar; do unpack "$a" "$T/test-classes"; done
rm -rf "$X"/com.android.support.*/res "$X"/android.arch.*/res   # their attributes clash with androidx's
fi

RES=() PKGS=()
ids=$T/ids-res/values/ids.xml
[ -n "$OUT" ] && mkdir -p "$OUT/ids-res/values" "$OUT/r" && ids=$OUT/ids-res/values/ids.xml
echo '<resources>' > "$ids"
for d in "$X"/*/; do
  [ -d "$d/res" ] || continue
  grep -rl '<id name=' "$d/res" 2>/dev/null | xargs -r sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' || true
  RES+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && PKGS+=("$p")
  [ -f "$d/R.txt" ] && awk '$2=="id"{print "  <item type=\"id\" name=\"" $3 "\"/>"}' "$d/R.txt" >> "$ids"
done
echo '</resources>' >> "$ids"
sort -u "$ids" -o "$ids.tmp"; { echo '<resources>'; grep '<item' "$ids.tmp"; echo '</resources>'; } > "$ids"; rm "$ids.tmp"

MODS="com.ixvera.aidoctor.base com.ixvera.aidoctor.diagnosis com.ixvera.aidoctor.home com.ixvera.aidoctor.login com.ixvera.aidoctor.mine com.ixvera.aidoctor.science com.ixvera.aidoctor.settings com.ixvera.aidoctor.wallet com.ixvera.aidoctor.workbench"
EXTRA=$(printf '%s\n' $MODS "${PKGS[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res -S "$(dirname "$(dirname "$ids")")" "${RES[@]}" \
  -A src/main/assets -I "$FW" -J "${OUT:-$T/generated-sources}/r" -F "${OUT:-$T}/resources.ap_" \
  --extra-packages "$EXTRA"
[ -n "$OUT" ] && exit 0

cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.ixvera.aidoctor
P
